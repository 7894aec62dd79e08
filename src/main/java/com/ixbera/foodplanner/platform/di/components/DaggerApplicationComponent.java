/*
 * Builds the application-wide object graph and one nested graph per screen, using Dagger providers
 * and members injectors. The outer Builder collects eight modules, of which only ApplicationModule
 * must be supplied. initialize then wires providers for the context, preferences, executors, data
 * sources and repositories into fields. inject(FoodPlannerApp) gives the app nine providers, and
 * each returns a fresh builder for one screen's nested component. Building one wires use-case
 * factories and a presenter from the outer fields and injects that presenter into an activity or
 * fragment. Providers wrapped in DoubleCheck keep one instance for the life of this component,
 * while the others create a new object on every get().
 */
package com.ixbera.foodplanner.platform.di.components;

import android.content.Context;

import com.ixbera.foodplanner.data.CalendarDataRepository;
import com.ixbera.foodplanner.data.CalendarDataRepository_Factory;
import com.ixbera.foodplanner.data.CategoryDataRepository;
import com.ixbera.foodplanner.data.CategoryDataRepository_Factory;
import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.data.FoodPlanDataRepository_Factory;
import com.ixbera.foodplanner.data.ShoppingListDataRepository;
import com.ixbera.foodplanner.data.ShoppingListDataRepository_Factory;
import com.ixbera.foodplanner.data.TemplateDataRepository;
import com.ixbera.foodplanner.data.TemplateDataRepository_Factory;
import com.ixbera.foodplanner.data.executor.JobExecutor;
import com.ixbera.foodplanner.data.executor.JobExecutor_Factory;
import com.ixbera.foodplanner.data.source.CalendarDataSource;
import com.ixbera.foodplanner.data.source.CategoryDataSource;
import com.ixbera.foodplanner.data.source.FoodPlanDataSource;
import com.ixbera.foodplanner.data.source.ShoppingListDataSource;
import com.ixbera.foodplanner.data.source.TemplateDataSource;
import com.ixbera.foodplanner.data.source.local.FoodPlanLocalDataSource;
import com.ixbera.foodplanner.data.source.local.FoodPlanLocalDataSource_Factory;
import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;
import com.ixbera.foodplanner.data.source.remote.CalendarRemoteDataSource;
import com.ixbera.foodplanner.data.source.remote.CalendarRemoteDataSource_Factory;
import com.ixbera.foodplanner.data.source.remote.CategoryRemoteDataSource;
import com.ixbera.foodplanner.data.source.remote.CategoryRemoteDataSource_Factory;
import com.ixbera.foodplanner.data.source.remote.FoodPlanRemoteDataSource;
import com.ixbera.foodplanner.data.source.remote.FoodPlanRemoteDataSource_Factory;
import com.ixbera.foodplanner.data.source.remote.ShoppingListRemoteDataSource;
import com.ixbera.foodplanner.data.source.remote.ShoppingListRemoteDataSource_Factory;
import com.ixbera.foodplanner.data.source.remote.TemplateRemoteDataSource;
import com.ixbera.foodplanner.data.source.remote.TemplateRemoteDataSource_Factory;
import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory_Factory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory_Factory;
import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory_Factory;
import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory_Factory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory_Factory;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;
import com.ixbera.foodplanner.platform.app.FoodPlannerApp;
import com.ixbera.foodplanner.platform.app.FoodPlannerApp_MembersInjector;
import com.ixbera.foodplanner.platform.di.modules.AddEditCategoryModule;
import com.ixbera.foodplanner.platform.di.modules.AddEditCategoryModule_ProvidesPresenterFactory;
import com.ixbera.foodplanner.platform.di.modules.ApplicationModule;
import com.ixbera.foodplanner.platform.di.modules.ApplicationModule_ProvidesApplicationContextFactory;
import com.ixbera.foodplanner.platform.di.modules.CalendarModule;
import com.ixbera.foodplanner.platform.di.modules.CalendarModule_ProvidesPresenterFactory;
import com.ixbera.foodplanner.platform.di.modules.CalendarRepositoryModule;
import com.ixbera.foodplanner.platform.di.modules.CalendarRepositoryModule_ProvideCalendarRemoteDataSourceFactory;
import com.ixbera.foodplanner.platform.di.modules.CalendarRepositoryModule_ProvideCalendarRepositoryFactory;
import com.ixbera.foodplanner.platform.di.modules.CategoriesModule;
import com.ixbera.foodplanner.platform.di.modules.CategoriesModule_ProvidesPresenterFactory;
import com.ixbera.foodplanner.platform.di.modules.CategoryRepositoryModule;
import com.ixbera.foodplanner.platform.di.modules.CategoryRepositoryModule_ProvideCategoryRemoteDataSourceFactory;
import com.ixbera.foodplanner.platform.di.modules.CategoryRepositoryModule_ProvideCategoryRepositoryFactory;
import com.ixbera.foodplanner.platform.di.modules.ExecutorModule;
import com.ixbera.foodplanner.platform.di.modules.ExecutorModule_ProvidePostExecutionThreadFactory;
import com.ixbera.foodplanner.platform.di.modules.ExecutorModule_ProvideThreadExecutorFactory;
import com.ixbera.foodplanner.platform.di.modules.FoodPlanRepositoryModule;
import com.ixbera.foodplanner.platform.di.modules.FoodPlanRepositoryModule_ProvideFoodPlanLocalDataSourceFactory;
import com.ixbera.foodplanner.platform.di.modules.FoodPlanRepositoryModule_ProvideFoodPlanRemoteDataSourceFactory;
import com.ixbera.foodplanner.platform.di.modules.FoodPlanRepositoryModule_ProvideFoodPlanRepositoryFactory;
import com.ixbera.foodplanner.platform.di.modules.HomeModule;
import com.ixbera.foodplanner.platform.di.modules.HomeModule_ProvidesPresenterFactory;
import com.ixbera.foodplanner.platform.di.modules.PlanConfigModule;
import com.ixbera.foodplanner.platform.di.modules.PlanConfigModule_ProvidesPresenterFactory;
import com.ixbera.foodplanner.platform.di.modules.PlanCreateModule;
import com.ixbera.foodplanner.platform.di.modules.PlanCreateModule_ProvidesPresenterFactory;
import com.ixbera.foodplanner.platform.di.modules.PrefModule;
import com.ixbera.foodplanner.platform.di.modules.PrefModule_ProvidesPreferencesHelperFactory;
import com.ixbera.foodplanner.platform.di.modules.ShoppingListModule;
import com.ixbera.foodplanner.platform.di.modules.ShoppingListModule_ProvidesPresenterFactory;
import com.ixbera.foodplanner.platform.di.modules.ShoppingListRepositoryModule;
import com.ixbera.foodplanner.platform.di.modules.ShoppingListRepositoryModule_ProvideShoppingListRemoteDataSourceFactory;
import com.ixbera.foodplanner.platform.di.modules.ShoppingListRepositoryModule_ProvideShoppingListRepositoryFactory;
import com.ixbera.foodplanner.platform.di.modules.SplashModule;
import com.ixbera.foodplanner.platform.di.modules.SplashModule_ProvidesPresenterFactory;
import com.ixbera.foodplanner.platform.di.modules.TemplateModule;
import com.ixbera.foodplanner.platform.di.modules.TemplateModule_ProvidesPresenterFactory;
import com.ixbera.foodplanner.platform.di.modules.TemplateRepositoryModule;
import com.ixbera.foodplanner.platform.di.modules.TemplateRepositoryModule_ProvideTemplateRemoteDataSourceFactory;
import com.ixbera.foodplanner.platform.di.modules.TemplateRepositoryModule_ProvideTemplateRepositoryFactory;
import com.ixbera.foodplanner.platform.executor.UIThread;
import com.ixbera.foodplanner.platform.executor.UIThread_Factory;
import com.ixbera.foodplanner.platform.views.activities.AddEditCategoryActivity;
import com.ixbera.foodplanner.platform.views.activities.AddEditCategoryActivity_MembersInjector;
import com.ixbera.foodplanner.platform.views.activities.CategoriesActivity;
import com.ixbera.foodplanner.platform.views.activities.CategoriesActivity_MembersInjector;
import com.ixbera.foodplanner.platform.views.activities.PlanConfigActivity;
import com.ixbera.foodplanner.platform.views.activities.PlanConfigActivity_MembersInjector;
import com.ixbera.foodplanner.platform.views.activities.PlanCreateActivity;
import com.ixbera.foodplanner.platform.views.activities.PlanCreateActivity_MembersInjector;
import com.ixbera.foodplanner.platform.views.activities.SplashActivity;
import com.ixbera.foodplanner.platform.views.activities.SplashActivity_MembersInjector;
import com.ixbera.foodplanner.platform.views.activities.TemplateActivity;
import com.ixbera.foodplanner.platform.views.activities.TemplateActivity_MembersInjector;
import com.ixbera.foodplanner.platform.views.fragments.CalendarFragment;
import com.ixbera.foodplanner.platform.views.fragments.CalendarFragment_MembersInjector;
import com.ixbera.foodplanner.platform.views.fragments.HomeFragment;
import com.ixbera.foodplanner.platform.views.fragments.HomeFragment_MembersInjector;
import com.ixbera.foodplanner.platform.views.fragments.ShoppingListFragment;
import com.ixbera.foodplanner.platform.views.fragments.ShoppingListFragment_MembersInjector;
import com.ixbera.foodplanner.presentation.presenters.AddEditCategoryPresenter;
import com.ixbera.foodplanner.presentation.presenters.CalendarPresenter;
import com.ixbera.foodplanner.presentation.presenters.CategoriesPresenter;
import com.ixbera.foodplanner.presentation.presenters.HomePresenter;
import com.ixbera.foodplanner.presentation.presenters.PlanConfigPresenter;
import com.ixbera.foodplanner.presentation.presenters.PlanCreatePresenter;
import com.ixbera.foodplanner.presentation.presenters.ShoppingListPresenter;
import com.ixbera.foodplanner.presentation.presenters.SplashPresenter;
import com.ixbera.foodplanner.presentation.presenters.TemplatePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every application-level provider is kept as a field so that the nested component classes, which
 * are inner classes, can read them directly. Fields are assigned inside initialize rather than at
 * declaration, so none of them is final.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Scoped through DoubleCheck in initialize, so there is one Context per component, taken from
   * the ApplicationModule instance given to Builder.
   */
  private Provider<Context> providesApplicationContextProvider;

  /**
   * Scoped, so every data source built from this component reads the same helper object.
   */
  private Provider<PreferencesHelper> providesPreferencesHelperProvider;

  /**
   * Unscoped concrete local source. Only the scoped interface binding below reads it, so in
   * practice one instance is created.
   */
  private Provider<FoodPlanLocalDataSource> foodPlanLocalDataSourceProvider;

  /**
   * Interface-typed binding that consumers use instead of the concrete provider above.
   */
  private Provider<FoodPlanDataSource.Local> provideFoodPlanLocalDataSourceProvider;

  private Provider<FoodPlanRemoteDataSource> foodPlanRemoteDataSourceProvider;

  private Provider<FoodPlanDataSource.Remote> provideFoodPlanRemoteDataSourceProvider;

  /**
   * Unscoped, so each get() builds a new FoodPlanDataRepository. All such instances receive the
   * same scoped local and remote sources. Several nested components hand this provider straight to
   * their presenters.
   */
  private Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  /**
   * Scoped interface binding. The splash, plan-create and plan-config use-case factories read this
   * one, so those screens share a single repository object.
   */
  private Provider<FoodPlanRepository> provideFoodPlanRepositoryProvider;

  /**
   * Scoped, so one JobExecutor backs the ThreadExecutor binding for the whole component.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Every use-case factory in every nested component reads this provider, so all of them get the
   * same executor object.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * Scoped, so one UIThread serves as the post-execution thread everywhere.
   */
  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Start of the calendar chain. It is wired the same way as the template, shopping-list and
   * category chains assigned in initialize.
   */
  private Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider;

  private Provider<CalendarDataSource.Remote> provideCalendarRemoteDataSourceProvider;

  private Provider<CalendarDataRepository> calendarDataRepositoryProvider;

  private Provider<CalendarRepository> provideCalendarRepositoryProvider;

  private Provider<TemplateRemoteDataSource> templateRemoteDataSourceProvider;

  private Provider<TemplateDataSource.Remote> provideTemplateRemoteDataSourceProvider;

  private Provider<TemplateDataRepository> templateDataRepositoryProvider;

  private Provider<TemplateRepository> provideTemplateRepositoryProvider;

  private Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider;

  private Provider<ShoppingListDataSource.Remote> provideShoppingListRemoteDataSourceProvider;

  private Provider<ShoppingListDataRepository> shoppingListDataRepositoryProvider;

  private Provider<ShoppingListRepository> provideShoppingListRepositoryProvider;

  private Provider<CategoryRemoteDataSource> categoryRemoteDataSourceProvider;

  private Provider<CategoryDataSource.Remote> provideCategoryRemoteDataSourceProvider;

  private Provider<CategoryDataRepository> categoryDataRepositoryProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  /**
   * One provider per screen. Each get() returns a new builder object, so a module set on one
   * screen's builder never reaches another screen.
   */
  private Provider<SplashComponent.Builder> splashComponentBuilderProvider;

  private Provider<PlanCreateComponent.Builder> planCreateComponentBuilderProvider;

  private Provider<PlanConfigComponent.Builder> planConfigComponentBuilderProvider;

  private Provider<HomeComponent.Builder> homeComponentBuilderProvider;

  private Provider<ShoppingListComponent.Builder> shoppingListComponentBuilderProvider;

  private Provider<CategoriesComponent.Builder> categoriesComponentBuilderProvider;

  private Provider<AddEditCategoryComponent.Builder> addEditCategoryComponentBuilderProvider;

  private Provider<TemplateComponent.Builder> templateComponentBuilderProvider;

  private Provider<CalendarComponent.Builder> calendarComponentBuilderProvider;

  /**
   * Created once in initialize and used only by inject(FoodPlannerApp).
   */
  private MembersInjector<FoodPlannerApp> foodPlannerAppMembersInjector;

  /**
   * Private, so the only way to get an instance is Builder.build(), which sets the modules before
   * calling this.
   */
  private DaggerApplicationComponent(Builder builder) {
    // Only evaluated when JVM assertions are enabled. build() always passes itself, so the
    // reference is non-null on that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point. A caller must at least set applicationModule before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values current at that moment. A provider assigned after
   * its consumer would therefore hand that consumer null. For example, the preferences factory
   * receives providesApplicationContextProvider, so swapping those two assignments would pass null
   * into it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The nine builder factories read no outer field when they are created, so they can come
    // first. The nested builders only read outer providers when build() is called on them, which
    // is after initialize has returned.
    this.splashComponentBuilderProvider =
        new Factory<SplashComponent.Builder>() {
          @Override
          public SplashComponent.Builder get() {
            // A new inner-class instance that keeps a reference to this component. That reference
            // is how its nested component later reaches providers such as
            // provideFoodPlanRepositoryProvider.
            return new SplashComponentBuilder();
          }
        };
    this.planCreateComponentBuilderProvider =
        new Factory<PlanCreateComponent.Builder>() {
          @Override
          public PlanCreateComponent.Builder get() {
            return new PlanCreateComponentBuilder();
          }
        };
    this.planConfigComponentBuilderProvider =
        new Factory<PlanConfigComponent.Builder>() {
          @Override
          public PlanConfigComponent.Builder get() {
            return new PlanConfigComponentBuilder();
          }
        };
    this.homeComponentBuilderProvider =
        new Factory<HomeComponent.Builder>() {
          @Override
          public HomeComponent.Builder get() {
            return new HomeComponentBuilder();
          }
        };
    this.shoppingListComponentBuilderProvider =
        new Factory<ShoppingListComponent.Builder>() {
          @Override
          public ShoppingListComponent.Builder get() {
            return new ShoppingListComponentBuilder();
          }
        };
    this.categoriesComponentBuilderProvider =
        new Factory<CategoriesComponent.Builder>() {
          @Override
          public CategoriesComponent.Builder get() {
            return new CategoriesComponentBuilder();
          }
        };
    this.addEditCategoryComponentBuilderProvider =
        new Factory<AddEditCategoryComponent.Builder>() {
          @Override
          public AddEditCategoryComponent.Builder get() {
            return new AddEditCategoryComponentBuilder();
          }
        };
    this.templateComponentBuilderProvider =
        new Factory<TemplateComponent.Builder>() {
          @Override
          public TemplateComponent.Builder get() {
            return new TemplateComponentBuilder();
          }
        };
    this.calendarComponentBuilderProvider =
        new Factory<CalendarComponent.Builder>() {
          @Override
          public CalendarComponent.Builder get() {
            return new CalendarComponentBuilder();
          }
        };
    // Comes after the nine builder providers because it captures their current values. It does not
    // need the data providers, since the app only receives builders.
    this.foodPlannerAppMembersInjector =
        FoodPlannerApp_MembersInjector.create(
            splashComponentBuilderProvider,
            planCreateComponentBuilderProvider,
            planConfigComponentBuilderProvider,
            homeComponentBuilderProvider,
            shoppingListComponentBuilderProvider,
            categoriesComponentBuilderProvider,
            addEditCategoryComponentBuilderProvider,
            templateComponentBuilderProvider,
            calendarComponentBuilderProvider);
    // DoubleCheck caches the first result and returns it on every later get(). It synchronises the
    // first call, so concurrent callers still see one Context.
    this.providesApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesApplicationContextFactory.create(
                builder.applicationModule));
    // Reads the context provider, so this assignment must follow it. The module instance was
    // defaulted in build() when none was set.
    this.providesPreferencesHelperProvider =
        DoubleCheck.provider(
            PrefModule_ProvidesPreferencesHelperFactory.create(
                builder.prefModule, providesApplicationContextProvider));
    // Passes in the scoped helper, so even repeated gets would share one PreferencesHelper.
    this.foodPlanLocalDataSourceProvider =
        FoodPlanLocalDataSource_Factory.create(providesPreferencesHelperProvider);
    // Scoped wrapper. The module method runs at most once, so this component hands out only one
    // local source.
    this.provideFoodPlanLocalDataSourceProvider =
        DoubleCheck.provider(
            FoodPlanRepositoryModule_ProvideFoodPlanLocalDataSourceFactory.create(
                builder.foodPlanRepositoryModule, foodPlanLocalDataSourceProvider));
    // Same shape as the local source: an unscoped concrete factory that is read only by the scoped
    // binding below.
    this.foodPlanRemoteDataSourceProvider =
        FoodPlanRemoteDataSource_Factory.create(providesPreferencesHelperProvider);
    // Uses the same FoodPlanRepositoryModule instance as the local-source and repository bindings.
    this.provideFoodPlanRemoteDataSourceProvider =
        DoubleCheck.provider(
            FoodPlanRepositoryModule_ProvideFoodPlanRemoteDataSourceFactory.create(
                builder.foodPlanRepositoryModule, foodPlanRemoteDataSourceProvider));
    // Combines the two scoped sources. For example, two presenters that each take a value from
    // this provider get two repository objects backed by the same local and remote source.
    this.foodPlanDataRepositoryProvider =
        FoodPlanDataRepository_Factory.create(
            provideFoodPlanLocalDataSourceProvider, provideFoodPlanRemoteDataSourceProvider);
    // Scoped binding over the concrete repository. Its first get() builds one
    // FoodPlanDataRepository and caches it, separately from the instances the unscoped provider
    // above creates.
    this.provideFoodPlanRepositoryProvider =
        DoubleCheck.provider(
            FoodPlanRepositoryModule_ProvideFoodPlanRepositoryFactory.create(
                builder.foodPlanRepositoryModule, foodPlanDataRepositoryProvider));
    // JobExecutor_Factory takes no dependencies, and DoubleCheck keeps one executor for the
    // component's lifetime.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // Binds the ThreadExecutor interface to that single JobExecutor through the ExecutorModule
    // instance from Builder. Because this provider is also scoped, the module method runs at most
    // once.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ExecutorModule_ProvideThreadExecutorFactory.create(
                builder.executorModule, jobExecutorProvider));
    // UIThread_Factory takes no dependencies. It is scoped like the job executor.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // Reads uIThreadProvider, so this assignment must follow it. It uses the same ExecutorModule
    // instance as the thread-executor binding.
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ExecutorModule_ProvidePostExecutionThreadFactory.create(
                builder.executorModule, uIThreadProvider));
    // From here on, each feature repeats the same pattern: a concrete remote source, its interface
    // binding, a concrete repository, then the repository interface, all unscoped, so that each
    // screen gets sources built for the plan stored when it opens. Each step must stay below the
    // one it reads.
    this.calendarRemoteDataSourceProvider =
        CalendarRemoteDataSource_Factory.create(providesPreferencesHelperProvider);
    // Interface binding for the calendar remote source. The module instance comes from Builder, or
    // from the default created in build().
    this.provideCalendarRemoteDataSourceProvider =
        CalendarRepositoryModule_ProvideCalendarRemoteDataSourceFactory.create(
            builder.calendarRepositoryModule, calendarRemoteDataSourceProvider);
    // Depends only on the remote binding. The calendar repository has no local source, unlike the
    // food-plan repository.
    this.calendarDataRepositoryProvider =
        CalendarDataRepository_Factory.create(provideCalendarRemoteDataSourceProvider);
    // Provider that the calendar use-case factories in the home and calendar components read.
    this.provideCalendarRepositoryProvider =
        CalendarRepositoryModule_ProvideCalendarRepositoryFactory.create(
            builder.calendarRepositoryModule, calendarDataRepositoryProvider);
    // The template chain repeats the calendar wiring, sharing only the scoped preferences helper.
    this.templateRemoteDataSourceProvider =
        TemplateRemoteDataSource_Factory.create(providesPreferencesHelperProvider);
    // Reads the concrete provider just above through TemplateRepositoryModule.
    this.provideTemplateRemoteDataSourceProvider =
        TemplateRepositoryModule_ProvideTemplateRemoteDataSourceFactory.create(
            builder.templateRepositoryModule, templateRemoteDataSourceProvider);
    this.templateDataRepositoryProvider =
        TemplateDataRepository_Factory.create(provideTemplateRemoteDataSourceProvider);
    // Read by the template use-case factories in the home, template and calendar components.
    this.provideTemplateRepositoryProvider =
        TemplateRepositoryModule_ProvideTemplateRepositoryFactory.create(
            builder.templateRepositoryModule, templateDataRepositoryProvider);
    // The shopping-list chain starts here, again from the shared preferences helper.
    this.shoppingListRemoteDataSourceProvider =
        ShoppingListRemoteDataSource_Factory.create(providesPreferencesHelperProvider);
    this.provideShoppingListRemoteDataSourceProvider =
        ShoppingListRepositoryModule_ProvideShoppingListRemoteDataSourceFactory.create(
            builder.shoppingListRepositoryModule, shoppingListRemoteDataSourceProvider);
    this.shoppingListDataRepositoryProvider =
        ShoppingListDataRepository_Factory.create(provideShoppingListRemoteDataSourceProvider);
    // Read by the shopping-list use-case factories in the home and shopping-list components.
    this.provideShoppingListRepositoryProvider =
        ShoppingListRepositoryModule_ProvideShoppingListRepositoryFactory.create(
            builder.shoppingListRepositoryModule, shoppingListDataRepositoryProvider);
    // The category chain is assigned last, and no application-level provider reads it.
    this.categoryRemoteDataSourceProvider =
        CategoryRemoteDataSource_Factory.create(providesPreferencesHelperProvider);
    this.provideCategoryRemoteDataSourceProvider =
        CategoryRepositoryModule_ProvideCategoryRemoteDataSourceFactory.create(
            builder.categoryRepositoryModule, categoryRemoteDataSourceProvider);
    this.categoryDataRepositoryProvider =
        CategoryDataRepository_Factory.create(provideCategoryRemoteDataSourceProvider);
    // Read by the category use-case factories in four nested components: home, categories,
    // add/edit category and template, plus calendar.
    this.provideCategoryRepositoryProvider =
        CategoryRepositoryModule_ProvideCategoryRepositoryFactory.create(
            builder.categoryRepositoryModule, categoryDataRepositoryProvider);
  }

  /**
   * Sets the app's nine builder-provider members. No nested component is built here, so no data
   * source or repository is created by this call.
   */
  @Override
  public void inject(FoodPlannerApp application) {
    // Valid only after build(), since the constructor has already run initialize and filled this
    // injector.
    foodPlannerAppMembersInjector.injectMembers(application);
  }

  /**
   * Collects module instances. Each setter rejects null, returns this for chaining, and replaces
   * any module set earlier by the same setter.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private PrefModule prefModule;

    private FoodPlanRepositoryModule foodPlanRepositoryModule;

    private CategoryRepositoryModule categoryRepositoryModule;

    private ExecutorModule executorModule;

    private CalendarRepositoryModule calendarRepositoryModule;

    private TemplateRepositoryModule templateRepositoryModule;

    private ShoppingListRepositoryModule shoppingListRepositoryModule;

    private Builder() {}

    /**
     * Only ApplicationModule is required. Each of the seven other modules is replaced by a new
     * no-argument instance when left unset. For example, builder().applicationModule(m).build()
     * yields a component whose executors come from a fresh ExecutorModule.
     */
    public ApplicationComponent build() {
      // Checked before any default is created, so a missing ApplicationModule fails without side
      // effects on the builder.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (prefModule == null) {
        // Defaults are written back into the builder fields, and the constructor's initialize then
        // reads them through the builder.
        this.prefModule = new PrefModule();
      }
      if (foodPlanRepositoryModule == null) {
        this.foodPlanRepositoryModule = new FoodPlanRepositoryModule();
      }
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (calendarRepositoryModule == null) {
        this.calendarRepositoryModule = new CalendarRepositoryModule();
      }
      if (templateRepositoryModule == null) {
        this.templateRepositoryModule = new TemplateRepositoryModule();
      }
      if (shoppingListRepositoryModule == null) {
        this.shoppingListRepositoryModule = new ShoppingListRepositoryModule();
      }
      if (categoryRepositoryModule == null) {
        this.categoryRepositoryModule = new CategoryRepositoryModule();
      }
      // The builder is only read while this constructor runs. Calling build() again creates a
      // second, independent component with its own scoped singletons.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Required. build() throws IllegalStateException if this was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional override. It is read by both the ThreadExecutor and the PostExecutionThread
     * bindings.
     */
    public Builder executorModule(ExecutorModule executorModule) {
      this.executorModule = Preconditions.checkNotNull(executorModule);
      return this;
    }

    /**
     * Optional override that supplies the PreferencesHelper every data source in this component
     * depends on.
     */
    public Builder prefModule(PrefModule prefModule) {
      this.prefModule = Preconditions.checkNotNull(prefModule);
      return this;
    }

    /**
     * Optional. One instance backs the local-source, remote-source and repository bindings for
     * food plans.
     */
    public Builder foodPlanRepositoryModule(FoodPlanRepositoryModule foodPlanRepositoryModule) {
      this.foodPlanRepositoryModule = Preconditions.checkNotNull(foodPlanRepositoryModule);
      return this;
    }

    /**
     * Optional override for the two shopping-list bindings.
     */
    public Builder shoppingListRepositoryModule(ShoppingListRepositoryModule shoppingListRepositoryModule) {
      this.shoppingListRepositoryModule = Preconditions.checkNotNull(shoppingListRepositoryModule);
      return this;
    }

    /**
     * Optional override for the two category bindings.
     */
    public Builder categoryRepositoryModule(CategoryRepositoryModule categoryRepositoryModule) {
      this.categoryRepositoryModule = Preconditions.checkNotNull(categoryRepositoryModule);
      return this;
    }

    /**
     * Optional override for the two template bindings.
     */
    public Builder templateRepositoryModule(TemplateRepositoryModule templateRepositoryModule) {
      this.templateRepositoryModule = Preconditions.checkNotNull(templateRepositoryModule);
      return this;
    }

    /**
     * Optional override for the two calendar bindings.
     */
    public Builder calendarRepositoryModule(CalendarRepositoryModule calendarRepositoryModule) {
      this.calendarRepositoryModule = Preconditions.checkNotNull(calendarRepositoryModule);
      return this;
    }
  }

  /**
   * Non-static inner class, so the component it builds can read this outer component's providers.
   * A new instance is created for each get() on splashComponentBuilderProvider.
   */
  private final class SplashComponentBuilder implements SplashComponent.Builder {
    private SplashModule splashModule;

    @Override
    public SplashComponent build() {
      // A nested builder has no default. Unlike the outer Builder, it fails build() whenever its
      // module is missing.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      // Calling build() twice on the same builder gives two components that share the module
      // instance but own separate providers.
      return new SplashComponentImpl(this);
    }

    @Override
    public SplashComponentBuilder splashModule(SplashModule module) {
      this.splashModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Builder for the plan-create screen. It has one required module and no default.
   */
  private final class PlanCreateComponentBuilder implements PlanCreateComponent.Builder {
    /**
     * Stays null until the setter is called.
     */
    private PlanCreateModule planCreateModule;

    @Override
    public PlanCreateComponent build() {
      // build() throws IllegalStateException unless planCreateModule(PlanCreateModule) was called
      // with a non-null module.
      if (planCreateModule == null) {
        throw new IllegalStateException(
            PlanCreateModule.class.getCanonicalName() + " must be set");
      }
      return new PlanCreateComponentImpl(this);
    }

    /**
     * Rejects null with Preconditions.checkNotNull.
     */
    @Override
    public PlanCreateComponentBuilder planCreateModule(PlanCreateModule module) {
      this.planCreateModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Same contract as the other nested builders: one required module, a null check in the setter,
   * and a fresh component per build().
   */
  private final class PlanConfigComponentBuilder implements PlanConfigComponent.Builder {
    private PlanConfigModule planConfigModule;

    @Override
    public PlanConfigComponent build() {
      // A missing PlanConfigModule fails here with the module's canonical class name in the
      // message.
      if (planConfigModule == null) {
        throw new IllegalStateException(
            PlanConfigModule.class.getCanonicalName() + " must be set");
      }
      return new PlanConfigComponentImpl(this);
    }

    @Override
    public PlanConfigComponentBuilder planConfigModule(PlanConfigModule module) {
      this.planConfigModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Builder for the home screen. It has one required module and no default.
   */
  private final class HomeComponentBuilder implements HomeComponent.Builder {
    /**
     * Stays null until homeModule is called.
     */
    private HomeModule homeModule;

    @Override
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      return new HomeComponentImpl(this);
    }

    @Override
    public HomeComponentBuilder homeModule(HomeModule module) {
      this.homeModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Builder for the shopping-list screen's nested component. Its only state is the required
   * module.
   */
  private final class ShoppingListComponentBuilder implements ShoppingListComponent.Builder {
    private ShoppingListModule shoppingListModule;

    @Override
    public ShoppingListComponent build() {
      // build() fails unless shoppingListModule was given a non-null module first.
      if (shoppingListModule == null) {
        throw new IllegalStateException(
            ShoppingListModule.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListComponentImpl(this);
    }

    @Override
    public ShoppingListComponentBuilder shoppingListModule(ShoppingListModule module) {
      this.shoppingListModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Builder for the categories screen. The module it takes is passed to CategoriesModule's
   * presenter factory.
   */
  private final class CategoriesComponentBuilder implements CategoriesComponent.Builder {
    private CategoriesModule categoriesModule;

    @Override
    public CategoriesComponent build() {
      // No default module, so build() throws IllegalStateException when the setter was skipped.
      if (categoriesModule == null) {
        throw new IllegalStateException(
            CategoriesModule.class.getCanonicalName() + " must be set");
      }
      return new CategoriesComponentImpl(this);
    }

    @Override
    public CategoriesComponentBuilder categoriesModule(CategoriesModule module) {
      this.categoriesModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Builder for the add/edit-category screen, following the same required-module pattern.
   */
  private final class AddEditCategoryComponentBuilder implements AddEditCategoryComponent.Builder {
    private AddEditCategoryModule addEditCategoryModule;

    @Override
    public AddEditCategoryComponent build() {
      if (addEditCategoryModule == null) {
        throw new IllegalStateException(
            AddEditCategoryModule.class.getCanonicalName() + " must be set");
      }
      return new AddEditCategoryComponentImpl(this);
    }

    @Override
    public AddEditCategoryComponentBuilder addEditCategoryModule(AddEditCategoryModule module) {
      this.addEditCategoryModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Builder for the template screen. It has one required module and no default.
   */
  private final class TemplateComponentBuilder implements TemplateComponent.Builder {
    private TemplateModule templateModule;

    @Override
    public TemplateComponent build() {
      // Checked at build time. The setter has already ruled out null, so null here only means the
      // setter was never called.
      if (templateModule == null) {
        throw new IllegalStateException(
            TemplateModule.class.getCanonicalName() + " must be set");
      }
      return new TemplateComponentImpl(this);
    }

    @Override
    public TemplateComponentBuilder templateModule(TemplateModule module) {
      this.templateModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Builder for the calendar screen's nested component.
   */
  private final class CalendarComponentBuilder implements CalendarComponent.Builder {
    private CalendarModule calendarModule;

    @Override
    public CalendarComponent build() {
      if (calendarModule == null) {
        throw new IllegalStateException(CalendarModule.class.getCanonicalName() + " must be set");
      }
      return new CalendarComponentImpl(this);
    }

    @Override
    public CalendarComponentBuilder calendarModule(CalendarModule module) {
      this.calendarModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each instance owns its own providers but reads the outer fields. Two splash components
   * therefore share the outer scoped food-plan repository and executors.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider;

    private Provider<SplashPresenter> providesPresenterProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    /**
     * Reached only through SplashComponentBuilder.build(), after the module has been checked.
     */
    private SplashComponentImpl(SplashComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Runs once per component. It reads the outer fields, which initialize has already filled by
     * the time any nested builder exists.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashComponentBuilder builder) {
      // Uses the scoped FoodPlanRepository binding. The presenters of the home, categories,
      // add/edit-category, template and calendar screens instead receive the unscoped concrete
      // repository provider.
      this.foodPlanUseCasesFactoryProvider =
          FoodPlanUseCasesFactory_Factory.create(
              provideFoodPlanRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Not wrapped in DoubleCheck, so every injection asks SplashModule for a presenter again.
      this.providesPresenterProvider =
          SplashModule_ProvidesPresenterFactory.create(
              builder.splashModule, foodPlanUseCasesFactoryProvider);
      // Needs the presenter provider, so it is assigned last.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * Each call takes a presenter from the presenter provider and sets it on the activity.
     * Injecting the same activity twice runs the module method twice.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      splashActivityMembersInjector.injectMembers(splashActivity);
    }
  }

  /**
   * Same graph shape as the splash component: one food-plan use-case factory feeding a presenter.
   */
  private final class PlanCreateComponentImpl implements PlanCreateComponent {
    private Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider;

    private Provider<PlanCreatePresenter> providesPresenterProvider;

    private MembersInjector<PlanCreateActivity> planCreateActivityMembersInjector;

    private PlanCreateComponentImpl(PlanCreateComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlanCreateComponentBuilder builder) {
      // Unscoped, so each get() builds a new FoodPlanUseCasesFactory. Every factory still receives
      // the one scoped repository, executor and UI thread.
      this.foodPlanUseCasesFactoryProvider =
          FoodPlanUseCasesFactory_Factory.create(
              provideFoodPlanRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // PlanCreateModule comes from the builder's required field, so it is never null here.
      this.providesPresenterProvider =
          PlanCreateModule_ProvidesPresenterFactory.create(
              builder.planCreateModule, foodPlanUseCasesFactoryProvider);
      this.planCreateActivityMembersInjector =
          PlanCreateActivity_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * The presenter is created lazily here, when the activity is injected, and not when the
     * component is built.
     */
    @Override
    public void inject(PlanCreateActivity planCreateActivity) {
      planCreateActivityMembersInjector.injectMembers(planCreateActivity);
    }
  }

  /**
   * Also backed by the scoped food-plan repository, so plan configuration and plan creation work
   * on the same repository object.
   */
  private final class PlanConfigComponentImpl implements PlanConfigComponent {
    private Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider;

    private Provider<PlanConfigPresenter> providesPresenterProvider;

    private MembersInjector<PlanConfigActivity> planConfigActivityMembersInjector;

    private PlanConfigComponentImpl(PlanConfigComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlanConfigComponentBuilder builder) {
      // Built independently of the plan-create component's factory provider, but both end at the
      // same scoped outer providers.
      this.foodPlanUseCasesFactoryProvider =
          FoodPlanUseCasesFactory_Factory.create(
              provideFoodPlanRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Unscoped, so one presenter is requested from PlanConfigModule per injection.
      this.providesPresenterProvider =
          PlanConfigModule_ProvidesPresenterFactory.create(
              builder.planConfigModule, foodPlanUseCasesFactoryProvider);
      this.planConfigActivityMembersInjector =
          PlanConfigActivity_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * Sets the presenter on the activity from the provider wired in initialize.
     */
    @Override
    public void inject(PlanConfigActivity planConfigActivity) {
      planConfigActivityMembersInjector.injectMembers(planConfigActivity);
    }
  }

  /**
   * The widest nested graph: four use-case factories over the calendar, template, shopping-list
   * and category repositories, plus the concrete food-plan repository provider. All of them share
   * the outer executor and UI thread.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private Provider<CalendarUseCasesFactory> calendarUseCasesFactoryProvider;

    private Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider;

    private Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider;

    private Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;

    private Provider<HomePresenter> providesPresenterProvider;

    private MembersInjector<HomeFragment> homeFragmentMembersInjector;

    /**
     * Constructed only through HomeComponentBuilder.build().
     */
    private HomeComponentImpl(HomeComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeComponentBuilder builder) {
      // Unscoped, so every get() builds a new CalendarUseCasesFactory from the three outer
      // providers.
      this.calendarUseCasesFactoryProvider =
          CalendarUseCasesFactory_Factory.create(
              provideCalendarRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Built independently of the template factory provider in the template and calendar
      // components, though all read the same outer providers.
      this.templateUseCasesFactoryProvider =
          TemplateUseCasesFactory_Factory.create(
              provideTemplateRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // The home screen and the shopping-list screen each create their own provider for this
      // factory.
      this.shoppingListUseCasesFactoryProvider =
          ShoppingListUseCasesFactory_Factory.create(
              provideShoppingListRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // The fourth use-case factory that the home presenter receives.
      this.categoryUseCasesFactoryProvider =
          CategoryUseCasesFactory_Factory.create(
              provideCategoryRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // The order of the arguments follows the HomeModule presenter factory's parameters. The last
      // argument is the unscoped FoodPlanDataRepository provider, not the scoped
      // FoodPlanRepository binding.
      this.providesPresenterProvider =
          HomeModule_ProvidesPresenterFactory.create(
              builder.homeModule,
              calendarUseCasesFactoryProvider,
              templateUseCasesFactoryProvider,
              shoppingListUseCasesFactoryProvider,
              categoryUseCasesFactoryProvider,
              foodPlanDataRepositoryProvider);
      // Needs the presenter provider, so it comes after it.
      this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * Injects a fragment rather than an activity. Each call asks HomeModule for a presenter again.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
      homeFragmentMembersInjector.injectMembers(homeFragment);
    }
  }

  /**
   * A single use-case factory over the shopping-list repository feeds the shopping-list presenter.
   */
  private final class ShoppingListComponentImpl implements ShoppingListComponent {
    private Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider;

    private Provider<ShoppingListPresenter> providesPresenterProvider;

    private MembersInjector<ShoppingListFragment> shoppingListFragmentMembersInjector;

    private ShoppingListComponentImpl(ShoppingListComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingListComponentBuilder builder) {
      // Unscoped. The repository behind it comes from the unscoped shopping-list chain in the
      // outer component.
      this.shoppingListUseCasesFactoryProvider =
          ShoppingListUseCasesFactory_Factory.create(
              provideShoppingListRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // The presenter depends only on shopping-list use cases and takes no food-plan repository.
      this.providesPresenterProvider =
          ShoppingListModule_ProvidesPresenterFactory.create(
              builder.shoppingListModule, shoppingListUseCasesFactoryProvider);
      this.shoppingListFragmentMembersInjector =
          ShoppingListFragment_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * Injects the fragment's presenter from ShoppingListModule on each call.
     */
    @Override
    public void inject(ShoppingListFragment shoppingListFragment) {
      shoppingListFragmentMembersInjector.injectMembers(shoppingListFragment);
    }
  }

  /**
   * Category use cases plus the concrete food-plan repository feed the categories presenter.
   */
  private final class CategoriesComponentImpl implements CategoriesComponent {
    private Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;

    private Provider<CategoriesPresenter> providesPresenterProvider;

    private MembersInjector<CategoriesActivity> categoriesActivityMembersInjector;

    private CategoriesComponentImpl(CategoriesComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoriesComponentBuilder builder) {
      // Built independently of the add/edit-category and template components' category factory
      // providers.
      this.categoryUseCasesFactoryProvider =
          CategoryUseCasesFactory_Factory.create(
              provideCategoryRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Receives foodPlanDataRepositoryProvider, so the presenter can draw a food-plan repository
      // of its own beside the category use cases.
      this.providesPresenterProvider =
          CategoriesModule_ProvidesPresenterFactory.create(
              builder.categoriesModule, categoryUseCasesFactoryProvider, foodPlanDataRepositoryProvider);
      this.categoriesActivityMembersInjector =
          CategoriesActivity_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * Sets the activity's presenter from CategoriesModule on each call.
     */
    @Override
    public void inject(CategoriesActivity categoriesActivity) {
      categoriesActivityMembersInjector.injectMembers(categoriesActivity);
    }
  }

  /**
   * Same inputs as the categories component, but ending in the add/edit-category activity.
   */
  private final class AddEditCategoryComponentImpl implements AddEditCategoryComponent {
    private Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;

    private Provider<AddEditCategoryPresenter> providesPresenterProvider;

    private MembersInjector<AddEditCategoryActivity> addEditCategoryActivityMembersInjector;

    private AddEditCategoryComponentImpl(AddEditCategoryComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddEditCategoryComponentBuilder builder) {
      // Unscoped category use-case factory provider for this screen.
      this.categoryUseCasesFactoryProvider =
          CategoryUseCasesFactory_Factory.create(
              provideCategoryRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Argument order follows AddEditCategoryModule's presenter factory: the module, then
      // category use cases, then the concrete food-plan repository provider.
      this.providesPresenterProvider =
          AddEditCategoryModule_ProvidesPresenterFactory.create(
              builder.addEditCategoryModule, categoryUseCasesFactoryProvider, foodPlanDataRepositoryProvider);
      this.addEditCategoryActivityMembersInjector =
          AddEditCategoryActivity_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * Injects the activity's presenter, requesting a new one from the module on each call.
     */
    @Override
    public void inject(AddEditCategoryActivity activity) {
      addEditCategoryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Combines template and category use cases with the concrete food-plan repository for the
   * template screen.
   */
  private final class TemplateComponentImpl implements TemplateComponent {
    private Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider;

    private Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;

    private Provider<TemplatePresenter> providesPresenterProvider;

    private MembersInjector<TemplateActivity> templateActivityMembersInjector;

    private TemplateComponentImpl(TemplateComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TemplateComponentBuilder builder) {
      // Unscoped, so each get() builds a new TemplateUseCasesFactory over the outer template
      // repository provider.
      this.templateUseCasesFactoryProvider =
          TemplateUseCasesFactory_Factory.create(
              provideTemplateRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Category use cases are also wired here, so the template presenter can use category data.
      this.categoryUseCasesFactoryProvider =
          CategoryUseCasesFactory_Factory.create(
              provideCategoryRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Three providers plus the module. Their order follows TemplateModule's presenter factory
      // parameters.
      this.providesPresenterProvider =
          TemplateModule_ProvidesPresenterFactory.create(
              builder.templateModule, templateUseCasesFactoryProvider, categoryUseCasesFactoryProvider, foodPlanDataRepositoryProvider);
      this.templateActivityMembersInjector =
          TemplateActivity_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * Sets the template activity's presenter on each call.
     */
    @Override
    public void inject(TemplateActivity templateActivity) {
      templateActivityMembersInjector.injectMembers(templateActivity);
    }
  }

  /**
   * Calendar, template and category use cases plus the concrete food-plan repository feed the
   * calendar presenter.
   */
  private final class CalendarComponentImpl implements CalendarComponent {
    private Provider<CalendarUseCasesFactory> calendarUseCasesFactoryProvider;

    private Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider;

    private Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;

    private Provider<CalendarPresenter> providesPresenterProvider;

    private MembersInjector<CalendarFragment> calendarFragmentMembersInjector;

    private CalendarComponentImpl(CalendarComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarComponentBuilder builder) {
      // Built independently of the home component's calendar factory provider, but both end at the
      // same outer calendar chain.
      this.calendarUseCasesFactoryProvider =
          CalendarUseCasesFactory_Factory.create(
              provideCalendarRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Template use cases for the calendar screen, unscoped like the others.
      this.templateUseCasesFactoryProvider =
          TemplateUseCasesFactory_Factory.create(
              provideTemplateRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Third use-case factory provider for the calendar screen.
      this.categoryUseCasesFactoryProvider =
          CategoryUseCasesFactory_Factory.create(
              provideCategoryRepositoryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Passes the module and four providers, with the unscoped food-plan repository provider
      // last, matching CalendarModule's presenter factory.
      this.providesPresenterProvider =
          CalendarModule_ProvidesPresenterFactory.create(
              builder.calendarModule, calendarUseCasesFactoryProvider, templateUseCasesFactoryProvider, categoryUseCasesFactoryProvider, foodPlanDataRepositoryProvider);
      this.calendarFragmentMembersInjector =
          CalendarFragment_MembersInjector.create(providesPresenterProvider);
    }

    /**
     * Injects the fragment's presenter, asking CalendarModule again on each call.
     */
    @Override
    public void inject(CalendarFragment calendarFragment) {
      calendarFragmentMembersInjector.injectMembers(calendarFragment);
    }
  }
}
