package router;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's door to ARouter: init once in the Application, then build a route path into a
 * Postcard and navigate, and fill @Autowired fields on register.
 */
public class CoreInit {

    private static volatile CoreInit instance;

    public static CoreInit getInstance() {
        if (instance == null) {
            synchronized (CoreInit.class) {
                if (instance == null) {
                    instance = new CoreInit();
                }
            }
        }
        return instance;
    }

    public static void init(Application application) {
        ARouter.init(application);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Injects the route extras into the target's @Autowired fields.
     */
    public void register(Object target) {
        ARouter.getInstance().inject(target);
    }

    public void destroy() {
        ARouter.getInstance().destroy();
    }
}
