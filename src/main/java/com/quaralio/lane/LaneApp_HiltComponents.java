/*
 * Declares the app's dependency-injection component tree and attaches each child to its parent
 * through a builder module. SingletonC is the root, and its ActivityRetainedCBuilderModule and
 * ServiceCBuilderModule attach ActivityRetainedC and ServiceC beneath it. ActivityRetainedC lists
 * the modules that attach ActivityC and ViewModelC, ActivityC attaches FragmentC and ViewC, and
 * FragmentC attaches ViewWithFragmentC. A binding declared in one component's modules is visible
 * to that component and to every component below it, so moving a module changes where its objects
 * can be injected. Each component carries a scope annotation that ties its scoped objects to that
 * component's lifetime.
 */
package com.quaralio.lane;

import com.quaralio.lane.app.playback.MusicService_GeneratedInjector;
import com.quaralio.lane.app.services.LaneFirebaseMessagingService_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

/**
 * Only a holder for the nested component, builder and module types; it declares no fields or
 * methods of its own.
 */
public final class LaneApp_HiltComponents {
  /**
   * Root component. The listed modules supply application-wide bindings: the application context,
   * the app's database, network, player, repository and cache modules, the worker factory and the
   * two worker modules. Its two builder modules make ActivityRetainedC and ServiceC its children.
   * The implemented entry points let Hilt's managers reach the retained-activity and service
   * builders and the app injector. Both the jakarta and javax Singleton annotations are present,
   * so bindings scoped with either one are accepted here.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          com.quaralio.lane.app.di.AppModule.class,
          com.quaralio.lane.app.di.DatabaseModule.class,
          com.quaralio.lane.app.di.ExoPlayerCacheModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
          com.quaralio.lane.app.di.NetworkModule.class,
          com.quaralio.lane.app.di.PlayerModule.class,
          com.quaralio.lane.app.di.RepositoryModule.class,
          com.quaralio.lane.app.playback.DownloadWorker_HiltModule.class,
          com.quaralio.lane.app.workers.ResourceCacheWorker_HiltModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements LaneApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that survives an activity's configuration changes. The lifecycle and
   * SavedStateHandle modules supply per-retained-activity objects, and ActivityCBuilderModule and
   * ViewModelCBuilderModule attach ActivityC and ViewModelC below it. Each view model's KeyModule
   * is listed here while its BindsModule sits in ViewModelC. The two lists cover the same set of
   * view models, so keep them matched when one is added or removed.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule.class,
          com.quaralio.lane.presentation.compose.album.AlbumDetailViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.album.AlbumViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.artist.ArtistProfileViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.artist.ArtistTracksViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.comments.CommentsViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.deeplink.DeepLinkViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.download.DownloadViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.home.HomeViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.library.LibraryViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.login.LoginViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.main.MainViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.notifications.NotificationCenterViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.onboarding.OnboardingViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.player.PlayerViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.playlist.CollaboratorsViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.playlist.InviteUsersViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.playlist.PlaylistDetailViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.playlist.SelectPlaylistViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.premium.PremiumViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.profile.EditProfileViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.profile.UserProfileViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.queue.QueueViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.rip.RipViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.search.SearchViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.settings.AudioQualityViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.settings.ManageSubscriptionViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.settings.SettingsViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.share.ShareViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.sheets.ArtistsListViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.sheets.SheetViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.timport.ImportViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.update.UpdateViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.userlist.UserListViewModel_HiltModules.KeyModule.class,
          com.quaralio.lane.presentation.compose.wave.WaveViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder interface that Hilt uses to create this component; ActivityRetainedCBuilderModule
    // binds it to ActivityRetainedComponentBuilder, and SingletonC exposes that builder through
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scoped child of SingletonC, attached by ServiceCBuilderModule. It supplies the inject
   * methods for MusicService and LaneFirebaseMessagingService, and each service instance gets its
   * own component while singleton bindings stay visible.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MusicService_GeneratedInjector,
      LaneFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule and reached from SingletonC
     * through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Per-activity child of ActivityRetainedC, attached by ActivityCBuilderModule. Its injector
   * interfaces cover the deep-link, first-auth setup, login, main and splash activities, and the
   * two activity modules add activity-level bindings and the default view model factories.
   * FragmentCBuilderModule and ViewCBuilderModule attach FragmentC and ViewC beneath it. An
   * activity whose injector is not listed here has no inject method in this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements DeepLinkActivity_GeneratedInjector,
      FirstAuthSetupActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; ActivityRetainedC hands it out
    // through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One component per view model, attached to ActivityRetainedC by ViewModelCBuilderModule rather
   * than to ActivityC. View model bindings can therefore use singleton and activity-retained
   * objects, but none that live only in ActivityC or below. The BindsModules listed here provide
   * the view models that HiltViewModelFactory reaches through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.quaralio.lane.presentation.compose.album.AlbumDetailViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.album.AlbumViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.artist.ArtistProfileViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.artist.ArtistTracksViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.comments.CommentsViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.deeplink.DeepLinkViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.download.DownloadViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.home.HomeViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.library.LibraryViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.login.LoginViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.main.MainViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.notifications.NotificationCenterViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.onboarding.OnboardingViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.player.PlayerViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.playlist.CollaboratorsViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.playlist.InviteUsersViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.playlist.PlaylistDetailViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.playlist.SelectPlaylistViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.premium.PremiumViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.profile.EditProfileViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.profile.UserProfileViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.queue.QueueViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.rip.RipViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.search.SearchViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.settings.AudioQualityViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.settings.ManageSubscriptionViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.settings.SettingsViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.share.ShareViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.sheets.ArtistsListViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.sheets.SheetViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.timport.ImportViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.update.UpdateViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.userlist.UserListViewModel_HiltModules.BindsModule.class,
          com.quaralio.lane.presentation.compose.wave.WaveViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-fragment child of ActivityC, attached by FragmentCBuilderModule. It sees every binding
   * above it and parents ViewWithFragmentC through ViewWithFragmentCBuilderModule. None of its
   * interfaces is an injector for a particular fragment class.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule; ActivityC exposes it through
    // FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not tied to a fragment, attached by ViewCBuilderModule; it adds
   * no modules, so it offers only what ActivityC and its ancestors bind.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule; ActivityC exposes it through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule; FragmentC
     * exposes it through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Lets code that asks for Hilt's ActivityComponentBuilder receive ActivityC.Builder; because
     * ActivityRetainedC lists this module, ActivityC becomes its child.
     */
    @dagger.Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so ViewModelC is a child of the activity-retained component
   * rather than of an activity.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder for any code that requests the Hilt
     * builder type.
     */
    @dagger.Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityC, making FragmentC a child of each activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder.
     */
    @dagger.Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed in ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * under ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder.
     */
    @dagger.Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed only in FragmentC, so ViewWithFragmentC can see fragment bindings while ViewC cannot.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @dagger.Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed in SingletonC and the only link between the root and the activity-retained branch;
   * dropping it cuts off ActivityRetainedC along with every activity, view model, fragment and
   * view component below it.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
     */
    @dagger.Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in SingletonC next to ActivityRetainedCBuilderModule, so ServiceC hangs directly off
   * the root and sees no activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder.
     */
    @dagger.Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
