/*
 * Drives the splash flow. After the first lifecycle attach it registers the configured app actions
 * and asks the activity for its Intent. It then parses that Intent in the background. A plain
 * launch or a parsed action continues to initFork after the splash delay, and a parse failure is
 * posted back as AppActionFailedEvent.
 */
package de.bradetor.mobil.commons.ui.splash;

import android.content.Intent;

import de.bradetor.mobil.commons.actions.AppAction;
import de.bradetor.mobil.commons.actions.ParseResult;
import de.bradetor.mobil.commons.ui.base.BaseInitViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import toothpick.Scope;

public class SplashViewModel extends BaseInitViewModel {

    @Inject
    public DelayProvider delayProvider;

    public SplashViewModel(Scope scope) {
        super(scope);
    }

    @Override
    protected void onFirstAttachToLifecycle() {
        super.onFirstAttachToLifecycle();
        initAppActionHandler();
    }

    protected void initAppActionHandler() {
        List<AppAction> supportedAppActions = config.getSupportedAppActions();
        // A null list from config counts as no supported actions, so register always receives an
        // array.
        if (supportedAppActions == null) {
            supportedAppActions = Collections.emptyList();
        }

        appActionHandler.register(supportedAppActions.toArray(new AppAction[]{}));

        // Asks the SplashActivity for its intent once the AppActions are registered.
        postStickyEvent(new AskForIntentEvent());
    }

    public void parsePotentialAppActionAndStartApp(Intent intent) {
        async(() -> {
            ParseResult parseResult = appActionHandler.parse(intent);

            if (parseResult instanceof ParseResult.NotAnAction || parseResult instanceof ParseResult.ActionParsed) {
                try {
                    // show splash for at least the provided delay
                    int remainingDelay = parseResult instanceof ParseResult.NotAnAction ? delayProvider.getDelay() : 0;
                    long start = System.currentTimeMillis();
                    if (settings.isInitialized() && settings.isServerWithCertificate() == null) {
                        checkServerCertificate();
                    }
                    int elapsedSinceStart = (int) (System.currentTimeMillis() - start);
                    remainingDelay = remainingDelay - elapsedSinceStart;
                    if (remainingDelay >= 0) {
                        Thread.sleep(remainingDelay);
                    }
                } catch (InterruptedException e) {
                    // ignore and continue
                }

                initFork();
            } else {
                // Any result other than NotAnAction or ActionParsed is cast to ParsingFailed.
                postStickyEvent(new AppActionFailedEvent(((ParseResult.ParsingFailed) parseResult).getError()));
            }

        });
    }
}
