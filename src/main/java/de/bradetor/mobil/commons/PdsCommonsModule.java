/*
 * A Toothpick module that binds the shared services. The AppActionHandler singleton is bound
 * directly, while each of the six other types is passed as a Binding to an abstract hook, so a
 * concrete subclass decides how it is provided.
 */
package de.bradetor.mobil.commons;

import de.bradetor.mobil.commons.actions.AppActionHandler;
import de.bradetor.mobil.commons.datapool.DatapoolHandlerProvider;
import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector;
import de.bradetor.mobil.commons.utils.AccountProvider;
import de.bradetor.mobil.commons.utils.InitConfig;
import de.bradetor.mobil.commons.utils.InitResources;
import de.bradetor.mobil.commons.utils.InitSettings;

import toothpick.config.Binding;
import toothpick.config.Module;

public abstract class PdsCommonsModule extends Module {

    /**
     * The hooks run inside this constructor, before any subclass field initialisers, so an
     * implementation must not depend on the subclass's own instance fields.
     */
    public PdsCommonsModule() {
        // getInstance() is called once, when the module is constructed, and that single object is
        // what every injection of AppActionHandler receives.
        bind(AppActionHandler.class).toInstance(AppActionHandler.getInstance());
        bindInitSettings(bind(InitSettings.class));
        bindInitConfig(bind(InitConfig.class));
        bindInitResources(bind(InitResources.class));
        bindAccountProvider(bind(AccountProvider.class));
        bindBlitzdingsConnector(bind(BlitzdingsConnector.class));
        bindDataPoolHandlerProvider(bind(DatapoolHandlerProvider.class));
    }

    protected abstract void bindAccountProvider(Binding<AccountProvider> bind);

    protected abstract void bindBlitzdingsConnector(Binding<BlitzdingsConnector> bind);

    protected abstract void bindDataPoolHandlerProvider(Binding<DatapoolHandlerProvider> bind);

    protected abstract void bindInitConfig(Binding<InitConfig> bind);

    protected abstract void bindInitResources(Binding<InitResources> bind);

    protected abstract void bindInitSettings(Binding<InitSettings> bind);

}
