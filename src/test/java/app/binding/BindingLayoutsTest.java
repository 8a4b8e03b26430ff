/*
 * Inflates every view binding class in the app.binding package, found by listing the package's
 * class files on the test classpath, and collects failures so one run reports all broken layouts
 * together. A class counts when its name ends in Binding, or Binding plus one digit, and it
 * implements ViewBinding.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Every layout inflates through its binding class: each id the binding looks up is there, with its view class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        Set<String> names = new TreeSet<>();
        // getResources can return several classpath directories for one package; their names are
        // merged into a sorted set so duplicates collapse.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("app/binding"))) {
            for (File f : new File(dir.toURI()).listFiles()) names.add(f.getName());
        }
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class") && !name.matches(".*Binding\\d\\.class")) continue;
            Class<?> cls = Class.forName("app.binding." + name.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(cls)) continue;
            Method inflate = cls.getMethod("inflate", LayoutInflater.class);
            try {
                assertNotNull(((ViewBinding) inflate.invoke(null, inflater)).getRoot());
                count++;
            } catch (Exception e) {
                // Method.invoke wraps the binding's own exception, such as bind's missing-view
                // NullPointerException, in an InvocationTargetException, so its cause is what gets
                // reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(cls.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("failed: " + failed, failed.isEmpty());
        // Guards against the scan finding too few classes, which would let the empty-failure check
        // pass vacuously.
        assertTrue("bindings inflated: " + count, count > 60);
    }
}
