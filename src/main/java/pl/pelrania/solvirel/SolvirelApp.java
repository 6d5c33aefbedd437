/*
 * Sets up the app when its main process starts: crash reporting through Fabric with Crashlytics,
 * the Utils helper library, and the single MainComponent. Presenters reach that component from any
 * Context through getComponent.
 */
package pl.pelrania.solvirel;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.crashlytics.android.Crashlytics;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;

import pl.pelrania.solvirel.misc.injection.DaggerMainComponent;
import pl.pelrania.solvirel.misc.injection.MainComponent;
import com.solvirel.misc.injection.MainModule;

public final class SolvirelApp extends Application {

    private MainComponent mainComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // LeakCanary runs its heap analysis in a separate process that also creates this
        // Application, so returning here skips all setup in that process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }

        Fabric.with(this, new Crashlytics());
        Utils.init(this);
        mainComponent = DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build();
    }

    /**
     * Going through getApplicationContext makes any Context work. The cast throws
     * ClassCastException if the application is not a SolvirelApp, and the result is null before
     * onCreate has built the component or in the analyzer process.
     */
    public static MainComponent getComponent(Context context) {
        return ((SolvirelApp) context.getApplicationContext()).mainComponent;
    }

}
