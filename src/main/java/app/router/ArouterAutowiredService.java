/*
 * Implements ARouter's autowiring service. For an object, it finds the generated injector of its
 * class and of each superclass, and lets each one inject fields. Injectors are kept in a 50-entry
 * LruCache, and classes without one are remembered so their lookup is not retried. init must run
 * before autowire because it creates both collections.
 */
package app.router;

import android.content.Context;
import android.util.LruCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.List;

@Route(
        path = "/arouter/service/autowired"
)
public class ArouterAutowiredService implements AutowiredService {
    private LruCache<String, ISyringe> syringeCache;
    private List<String> failedClassNames;

    /**
     * Injects the most derived class first, then walks up until a class name starts with android.
     * For an Activity subclass, the walk stops at android.app.Activity. For a class directly under
     * Object, java.lang.Object is tried, fails and is recorded.
     */
    private void injectFields(Object instance, Class<?> clazz) {
        if (clazz == null) {
            clazz = instance.getClass();
        }

        ISyringe syringe = this.findSyringe(clazz);
        if (syringe != null) {
            syringe.inject(instance);
        }

        Class<?> superClazz = clazz.getSuperclass();
        if (superClazz != null && !superClazz.getName().startsWith("android")) {
            this.injectFields(instance, superClazz);
        }

    }

    private ISyringe findSyringe(Class<?> clazz) {
        String clazzName = clazz.getName();

        try {
            if (this.failedClassNames.contains(clazzName)) {
                return null;
            } else {
                ISyringe syringe = this.syringeCache.get(clazzName);
                if (syringe == null) {
                    Class<?> syringeClz = Class.forName(clazz.getName() + "$$ARouter$$Autowired");
                    syringe = (ISyringe) syringeClz.getConstructor().newInstance();
                }

                this.syringeCache.put(clazzName, syringe);
                return syringe;
            }
        } catch (Exception e) {
            // Any failure, including a missing injector class, records the name here, so later
            // lookups return null at once.
            this.failedClassNames.add(clazzName);
            return null;
        }
    }

    @Override
    public void autowire(Object instance) {
        this.injectFields(instance, null);
    }

    @Override
    public void init(Context context) {
        this.syringeCache = new LruCache<>(50);
        this.failedClassNames = new ArrayList<>();
    }
}
