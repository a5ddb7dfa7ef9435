/*
 * Gathers the collaborators and feature flags that view rendering reads, built through the nested
 * Builder. A caller creates a Builder with a ContextSource, sets only the parts it needs, then
 * calls build. build wraps the context in a new ContextSourceWrapper and puts a shared DEFAULT
 * constant or a newly created object in place of each collaborator left null, so a context made
 * this way has no null collaborators. After construction the getters act as lookups, but several
 * flags and sizeFactor stay public and writable.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.div.core.experiments.Experiment;
import com.yandex.div.core.expression.variables.DivVariableController;
import com.yandex.div.core.player.DivPlayerFactory;
import com.yandex.div.state.InMemoryDivStateCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DivViewContext {

    @NonNull
    public final ContextSource context;
    public final boolean tapBeaconsEnabled;
    public final boolean visibilityBeaconsEnabled;
    public final boolean swipeOutBeaconsEnabled;
    public final boolean longtapActionsPassToChildEnabled;
    public final boolean ignoreActionMenuItemsEnabled;
    public final boolean hyphenationSupportEnabled;
    public final boolean visualErrorsEnabled;
    public final boolean accessibilityEnabled;
    /**
     * From here to permanentDebugPanelEnabled the flags are not final, so code that holds the
     * context may change them after construction; the matching is... getters return whatever value
     * is current.
     */
    public boolean viewPoolEnabled;
    public boolean viewPoolProfilingEnabled;
    public boolean viewPoolOptimizationDebug;
    public boolean resourceCacheEnabled;
    public boolean multipleStateChangeEnabled;
    public boolean stateChangeFlag;
    public boolean complexRebindEnabled;
    public boolean permanentDebugPanelEnabled;
    @NonNull
    public final ViewBinder divBinder;
    @NonNull
    public final DivVariableController variableController;
    /**
     * This is the builder's map itself or a new empty HashMap; the constructor stores the
     * reference without copying, so changes made through either reference show in both.
     */
    @NonNull
    public final Map<String, ErrorLogger> variableMap;
    @NonNull
    public final ActionHandler actionHandler;
    @NonNull
    public final VisualizerFactory visualizerFactory;
    @NonNull
    public final CustomViewAdapter customViewAdapter;
    @NonNull
    public final ViewFactory viewFactory;
    @NonNull
    public final PatchDownloader patchDownloader;
    @NonNull
    public final DivPlayerFactory divPlayerFactory;
    @NonNull
    public final PlayerFactory playerFactory;
    @NonNull
    public final ExtensionHandler divExtensionHandler;
    @NonNull
    public final StateCache stateCache;
    @NonNull
    public final StorageProvider divStorage;
    @NonNull
    public final ErrorLogger errorLogger;
    /**
     * The same ArrayList object as the builder's visualizers field, passed without copying by
     * build and by the constructor.
     */
    @NonNull
    public final List<Visualizer> visualizers;
    @NonNull
    public final List<AdditionalVisualizer> additionalVisualizers;
    @NonNull
    public final TooltipController tooltipController;
    @NonNull
    public final ConfigurationHolder.Configuration configuration;
    /**
     * sizeFactor and pagerPageClipEnabled are also writable after construction; with the Builder's
     * default, sizeFactor is 0.0f unless a caller sets it.
     */
    public float sizeFactor;
    public boolean pagerPageClipEnabled;

    /**
     * Collects optional parts before build. Only divBinder, customViewAdapter, errorLogger and
     * additionalVisualizers have setter methods; every other field is public and must be assigned
     * directly before calling build.
     */
    public static class Builder {

        @NonNull
        public final ContextSource context;
        @Nullable
        public ViewBinder divBinder;
        @Nullable
        public DivVariableController variableController;
        @Nullable
        public Map<String, ErrorLogger> variableMap;
        @Nullable
        public ActionHandler actionHandler;
        @Nullable
        public VisualizerFactory visualizerFactory;
        @Nullable
        public CustomViewAdapter customViewAdapter;
        @Nullable
        public ViewFactory viewFactory;
        @Nullable
        public PatchDownloader patchDownloader;
        @Nullable
        public DivPlayerFactory divPlayerFactory;
        @Nullable
        public PlayerFactory playerFactory;
        @Nullable
        public ExtensionHandler divExtensionHandler;
        @Nullable
        public StateCache stateCache;
        @Nullable
        public StorageProvider divStorage;
        @Nullable
        public ErrorLogger errorLogger;
        /**
         * Both lists are created once per builder and handed by reference to every context it
         * builds, so an addVisualizer call after build also changes the lists of contexts already
         * built. No builder method adds to visualizers; it is filled only through the public
         * field.
         */
        @NonNull
        public final List<Visualizer> visualizers = new ArrayList<>();
        @NonNull
        public final List<AdditionalVisualizer> additionalVisualizers = new ArrayList<>();
        @Nullable
        public TooltipController tooltipController;
        @Nullable
        public ConfigurationHolder.Configuration configuration;
        /**
         * Each flag default is read from its Experiment constant once, when the builder is
         * constructed; assigning the public field afterwards overrides it for the next build.
         */
        public boolean tapBeaconsEnabled = Experiment.TAP_BEACONS_ENABLED.c();
        public boolean visibilityBeaconsEnabled = Experiment.VISIBILITY_BEACONS_ENABLED.c();
        public boolean swipeOutBeaconsEnabled = Experiment.SWIPE_OUT_BEACONS_ENABLED.c();
        public boolean longtapActionsPassToChildEnabled = Experiment.LONGTAP_ACTIONS_PASS_TO_CHILD_ENABLED.c();
        public boolean ignoreActionMenuItemsEnabled = Experiment.IGNORE_ACTION_MENU_ITEMS_ENABLED.c();
        public boolean hyphenationSupportEnabled = Experiment.HYPHENATION_SUPPORT_ENABLED.c();
        public boolean visualErrorsEnabled = Experiment.VISUAL_ERRORS_ENABLED.c();
        public boolean accessibilityEnabled = Experiment.ACCESSIBILITY_ENABLED.c();
        public boolean viewPoolEnabled = Experiment.VIEW_POOL_ENABLED.c();
        public boolean viewPoolProfilingEnabled = Experiment.VIEW_POOL_PROFILING_ENABLED.c();
        public boolean viewPoolOptimizationDebug = Experiment.VIEW_POOL_OPTIMIZATION_DEBUG.c();
        public boolean resourceCacheEnabled = Experiment.RESOURCE_CACHE_ENABLED.c();
        public boolean multipleStateChangeEnabled = Experiment.MULTIPLE_STATE_CHANGE_ENABLED.c();
        /**
         * Unlike the other flags, stateChangeFlag does not come from an Experiment constant and is
         * false unless assigned.
         */
        public boolean stateChangeFlag = false;
        public boolean complexRebindEnabled = Experiment.COMPLEX_REBIND_ENABLED.c();
        public boolean pagerPageClipEnabled = Experiment.PAGER_PAGE_CLIP_ENABLED.c();
        public boolean permanentDebugPanelEnabled = Experiment.PERMANENT_DEBUG_PANEL_ENABLED.c();
        public float sizeFactor = 0.0f;

        /**
         * The context is the only required input; every other part has a fallback in build.
         */
        public Builder(@NonNull ContextSource context) {
            this.context = context;
        }

        @NonNull
        public Builder setDivBinder(@NonNull ViewBinder divBinder) {
            this.divBinder = divBinder;
            return this;
        }

        @NonNull
        public Builder setVisualizerFactory(@NonNull CustomViewAdapter visualizerFactory) {
            this.customViewAdapter = visualizerFactory;
            return this;
        }

        /**
         * Appends to additionalVisualizers in call order; duplicates are kept because the list is
         * a plain ArrayList.
         */
        @NonNull
        public Builder addVisualizer(@NonNull AdditionalVisualizer visualizer) {
            this.additionalVisualizers.add(visualizer);
            return this;
        }

        @NonNull
        public Builder setErrorLogger(@NonNull ErrorLogger errorLogger) {
            this.errorLogger = errorLogger;
            return this;
        }

        @NonNull
        public DivViewContext build() {
            // errorLogger is resolved into a local before the constructor call so the field is
            // left untouched; an unset logger becomes ErrorLogger.DEFAULT.
            ErrorLogger errorLogger = this.errorLogger;
            if (errorLogger == null) {
                errorLogger = ErrorLogger.DEFAULT;
            }
            // Arguments are positional and must follow the constructor's parameter order, which
            // differs from the field order; most flags are booleans, so swapping two of them still
            // compiles. Fallbacks differ: ViewBinder, InMemoryDivStateCache, HashMap,
            // TooltipController and DivVariableController are created anew on each build call,
            // while the DEFAULT constants are shared by every context built.
            return new DivViewContext(
                new ContextSourceWrapper(context),
                divBinder == null
                    ? new ViewBinder()
                    : divBinder,
                actionHandler == null
                    ? ActionHandler.DEFAULT
                    : actionHandler,
                viewFactory == null
                    ? ViewFactory.DEFAULT
                    : viewFactory,
                divStorage == null
                    ? StorageProvider.DEFAULT
                    : divStorage,
                stateCache == null
                    ? new InMemoryDivStateCache()
                    : stateCache,
                visualizerFactory == null
                    ? VisualizerFactory.DEFAULT
                    : visualizerFactory,
                visualizers,
                customViewAdapter == null
                    ? CustomViewAdapter.DEFAULT
                    : customViewAdapter,
                divPlayerFactory == null
                    ? DivPlayerFactory.b
                    : divPlayerFactory,
                playerFactory == null
                    ? PlayerFactory.DEFAULT
                    : playerFactory,
                divExtensionHandler == null
                    ? ExtensionHandler.DEFAULT
                    : divExtensionHandler,
                additionalVisualizers,
                patchDownloader == null
                    ? PatchDownloader.DEFAULT
                    : patchDownloader,
                errorLogger,
                variableMap == null
                    ? new HashMap<String, ErrorLogger>()
                    : variableMap,
                tooltipController == null
                    ? new TooltipController()
                    : tooltipController,
                configuration == null
                    ? ConfigurationHolder.Configuration.DEFAULT
                    : configuration,
                variableController == null
                    ? new DivVariableController()
                    : variableController,
                tapBeaconsEnabled,
                visibilityBeaconsEnabled,
                swipeOutBeaconsEnabled,
                longtapActionsPassToChildEnabled,
                ignoreActionMenuItemsEnabled,
                hyphenationSupportEnabled,
                visualErrorsEnabled,
                accessibilityEnabled,
                viewPoolEnabled,
                viewPoolProfilingEnabled,
                viewPoolOptimizationDebug,
                resourceCacheEnabled,
                multipleStateChangeEnabled,
                stateChangeFlag,
                complexRebindEnabled,
                pagerPageClipEnabled,
                permanentDebugPanelEnabled,
                sizeFactor
            );
        }
    }

    public DivViewContext(
        @NonNull ContextSource context,
        @NonNull ViewBinder divBinder,
        @NonNull ActionHandler actionHandler,
        @NonNull ViewFactory viewFactory,
        @NonNull StorageProvider divStorage,
        @NonNull StateCache stateCache,
        @NonNull VisualizerFactory visualizerFactory,
        @NonNull List<Visualizer> visualizers,
        @NonNull CustomViewAdapter customViewAdapter,
        @NonNull DivPlayerFactory divPlayerFactory,
        @NonNull PlayerFactory playerFactory,
        @NonNull ExtensionHandler divExtensionHandler,
        @NonNull List<AdditionalVisualizer> additionalVisualizers,
        @NonNull PatchDownloader patchDownloader,
        @NonNull ErrorLogger errorLogger,
        @NonNull Map<String, ErrorLogger> variableMap,
        @NonNull TooltipController tooltipController,
        @NonNull ConfigurationHolder.Configuration configuration,
        @NonNull DivVariableController variableController,
        boolean tapBeaconsEnabled,
        boolean visibilityBeaconsEnabled,
        boolean swipeOutBeaconsEnabled,
        boolean longTapActionsPassToChildEnabled,
        boolean ignoreActionMenuItemsEnabled,
        boolean hyphenationSupportEnabled,
        boolean visualErrorsEnabled,
        boolean accessibilityEnabled,
        boolean viewPoolEnabled,
        boolean viewPoolProfilingEnabled,
        boolean viewPoolOptimizationDebug,
        boolean resourceCacheEnabled,
        boolean multipleStateChangeEnabled,
        boolean stateChangeFlag,
        boolean complexRebindEnabled,
        boolean pagerPageClipEnabled,
        boolean permanentDebugPanelEnabled,
        float sizeFactor
    ) {
        this.context = context;
        this.divBinder = divBinder;
        this.actionHandler = actionHandler;
        this.viewFactory = viewFactory;
        this.divStorage = divStorage;
        this.stateCache = stateCache;
        this.visualizerFactory = visualizerFactory;
        this.visualizers = visualizers;
        this.customViewAdapter = customViewAdapter;
        this.divPlayerFactory = divPlayerFactory;
        this.playerFactory = playerFactory;
        this.divExtensionHandler = divExtensionHandler;
        this.additionalVisualizers = additionalVisualizers;
        this.patchDownloader = patchDownloader;
        this.errorLogger = errorLogger;
        this.variableMap = variableMap;
        this.tooltipController = tooltipController;
        this.configuration = configuration;
        this.tapBeaconsEnabled = tapBeaconsEnabled;
        this.visibilityBeaconsEnabled = visibilityBeaconsEnabled;
        this.swipeOutBeaconsEnabled = swipeOutBeaconsEnabled;
        this.longtapActionsPassToChildEnabled = longTapActionsPassToChildEnabled;
        this.ignoreActionMenuItemsEnabled = ignoreActionMenuItemsEnabled;
        this.hyphenationSupportEnabled = hyphenationSupportEnabled;
        this.visualErrorsEnabled = visualErrorsEnabled;
        this.accessibilityEnabled = accessibilityEnabled;
        this.viewPoolEnabled = viewPoolEnabled;
        this.viewPoolProfilingEnabled = viewPoolProfilingEnabled;
        this.viewPoolOptimizationDebug = viewPoolOptimizationDebug;
        this.resourceCacheEnabled = resourceCacheEnabled;
        this.multipleStateChangeEnabled = multipleStateChangeEnabled;
        this.stateChangeFlag = stateChangeFlag;
        this.complexRebindEnabled = complexRebindEnabled;
        this.permanentDebugPanelEnabled = permanentDebugPanelEnabled;
        this.variableController = variableController;
        this.sizeFactor = sizeFactor;
        this.pagerPageClipEnabled = pagerPageClipEnabled;
    }

    @KeepName
    public boolean isAccessibilityEnabled() {
        return accessibilityEnabled;
    }

    public boolean isLongtapActionsPassToChildEnabled() {
        return longtapActionsPassToChildEnabled;
    }

    public boolean isMultipleStateChangeEnabled() {
        return multipleStateChangeEnabled;
    }

    public boolean isPagerPageClipEnabled() {
        return pagerPageClipEnabled;
    }

    public boolean isPermanentDebugPanelEnabled() {
        return permanentDebugPanelEnabled;
    }

    public boolean isResourceCacheEnabled() {
        return resourceCacheEnabled;
    }

    public boolean isSwipeOutBeaconsEnabled() {
        return swipeOutBeaconsEnabled;
    }

    public boolean isTapBeaconsEnabled() {
        return tapBeaconsEnabled;
    }

    public boolean isViewPoolEnabled() {
        return viewPoolEnabled;
    }

    public boolean isViewPoolProfilingEnabled() {
        return viewPoolProfilingEnabled;
    }

    public boolean isVisibilityBeaconsEnabled() {
        return visibilityBeaconsEnabled;
    }

    @NonNull
    public ViewBinder getDivBinder() {
        return divBinder;
    }

    /**
     * The wildcard return type lets callers read entries but blocks put with non-null values
     * through this reference; the underlying map is still the mutable field.
     */
    @NonNull
    public Map<String, ? extends ErrorLogger> getVariableMap() {
        return variableMap;
    }

    public boolean isHyphenationSupportEnabled() {
        return hyphenationSupportEnabled;
    }

    @NonNull
    public VisualizerFactory getVisualizerFactory() {
        return visualizerFactory;
    }

    @NonNull
    public ActionHandler getActionHandler() {
        return actionHandler;
    }

    @NonNull
    public CustomViewAdapter getCustomViewAdapter() {
        return customViewAdapter;
    }

    @NonNull
    public ViewFactory getViewFactory() {
        return viewFactory;
    }

    @NonNull
    public PatchDownloader getPatchDownloader() {
        return patchDownloader;
    }

    @NonNull
    public DivPlayerFactory getDivPlayerFactory() {
        return divPlayerFactory;
    }

    @NonNull
    public PlayerFactory getPlayerFactory() {
        return playerFactory;
    }

    @NonNull
    public StateCache getStateCache() {
        return stateCache;
    }

    @NonNull
    public StorageProvider getDivStorage() {
        return divStorage;
    }

    @NonNull
    public DivVariableController getVariableController() {
        return variableController;
    }

    /**
     * As with the map, the wildcard prevents adding through this reference, but the same list
     * stays writable through the builder that created it.
     */
    @NonNull
    public List<? extends Visualizer> getVisualizers() {
        return visualizers;
    }

    @NonNull
    public List<? extends AdditionalVisualizer> getAdditionalVisualizers() {
        return additionalVisualizers;
    }

    /**
     * For a context made by Builder.build this is the ContextSourceWrapper, not the ContextSource
     * originally given to the builder.
     */
    @NonNull
    public ContextSource getContext() {
        return context;
    }

    public float getSizeFactor() {
        return sizeFactor;
    }

    @NonNull
    public ExtensionHandler getDivExtensionHandler() {
        return divExtensionHandler;
    }

    @NonNull
    public ErrorLogger getErrorLogger() {
        return errorLogger;
    }

    @NonNull
    public ConfigurationHolder.Configuration getConfiguration() {
        return configuration;
    }

    @NonNull
    public TooltipController getTooltipController() {
        return tooltipController;
    }

    public boolean isStateChangeFlag() {
        return stateChangeFlag;
    }

    public boolean isComplexRebindEnabled() {
        return complexRebindEnabled;
    }

    public boolean isIgnoreActionMenuItemsEnabled() {
        return ignoreActionMenuItemsEnabled;
    }

    public boolean isViewPoolOptimizationDebug() {
        return viewPoolOptimizationDebug;
    }

    public boolean isVisualErrorsEnabled() {
        return visualErrorsEnabled;
    }
}
