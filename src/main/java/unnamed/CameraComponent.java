/*
 * Wires the camera objects in three nested levels. An app-level component is built from
 * CameraDependencies, a session component from a capture scope and a session scope, and a capture
 * component from CaptureBindings. Each level keeps one provider field per object, and that field's
 * SwitchingProvider builds the object in get() by switching on an index and reading its inputs
 * from sibling provider fields. Lower levels keep references to their parents and read parent
 * fields directly; the session's impl.g object receives a CaptureComponentBuilder, so it can
 * create capture components tied to that same session. Builders need their inputs set before
 * build(), and the session's cameraInternalAdapter gets its delegate last to break a construction
 * cycle.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.camera2.adapter.CameraInternalAdapter;
import androidx.camera.camera2.adapter.SessionConfigAdapter;
import androidx.camera.camera2.compat.workaround.CapturePipelineTorchCorrection;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.impl.DeferredUseCaseCameraRequestControl;
import androidx.camera.camera2.impl.FlashControl;
import androidx.camera.camera2.impl.LowLightBoostControl;
import androidx.camera.camera2.impl.State3AControl;
import androidx.camera.camera2.impl.StillCaptureRequestControl;
import androidx.camera.camera2.impl.UseCaseCameraImpl;
import androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl;
import androidx.camera.camera2.impl.UseCaseCameraState;
import androidx.camera.camera2.impl.UseCaseSurfaceManager;
import androidx.camera.core.impl.CameraInternal;

import java.util.Set;

/**
 * Static holder for the component and builder classes below; callers start from builder() and go
 * down through session and capture builders.
 */
public final class CameraComponent {

    /**
     * Each call returns a fresh ComponentBuilder behind the CameraGraphFactory.Builder interface,
     * and setConfig must be called on it before build.
     */
    public static CameraGraphFactory.Builder builder() {
        return new ComponentBuilder();
    }

    public static final class ComponentBuilder implements CameraGraphFactory.Builder {

        /**
         * Stays null until setConfig runs, and build reads it as is.
         */
        public CameraDependencies module;

        public ComponentBuilder() {
        }

        @Override
        public ComponentBuilder setConfig(CameraDependencies app) {
            // Runs the value through Preconditions6.checkNotNull before storing it, so a later
            // build sees exactly the value passed here; returning this allows chained calls.
            module = Preconditions6.checkNotNull(app);
            return this;
        }

        @Override
        public CameraGraphFactory build() {
            // Checks module against the CameraDependencies requirement before constructing
            // anything; without an earlier setConfig call, module is still null at this point.
            Preconditions6.checkBuilderRequirement(module, CameraDependencies.class);
            // Each build call creates a separate ComponentImpl, and every one of them shares the
            // same module object.
            return new ComponentImpl(module);
        }
    }

    public static final class ComponentImpl implements CameraGraphFactory {

        /**
         * Set to this before the constructor body runs; each session builder receives it so
         * session providers can reach this component's module.
         */
        public final ComponentImpl self = this;
        public final CameraDependencies module;

        public ComponentImpl(CameraDependencies module) {
            this.module = module;
        }

        /**
         * Private accessor that the nested SwitchingProvider classes call to read the module when
         * building graph, context, callback and option values.
         */
        private CameraDependencies getModule() {
            return module;
        }

        @Override
        public CameraSession getGraphConfig() {
            // Runs both providers on every call with no caching at this level, so each call
            // derives the session object again from the module's graph; session index 29 and
            // getCameraSessionInfo call it.
            return CameraSessionProvider.provide(CameraGraphProvider.provide(module));
        }

        @Override
        public SessionComponent.Builder getSessionConfigBuilder() {
            // Each call returns a new builder bound to this component, which needs both a capture
            // scope and a session scope before build.
            return new SessionComponentBuilder(self);
        }

        @Override
        public androidx.camera.camera2.pipe.h getCameraGraph() {
            // Also recomputed from the module on each call; session indices 1 and 4 and capture
            // index 10 use the same CameraGraphProvider call directly.
            return CameraGraphProvider.provide(module);
        }

        public FlashSupplier getFlashSupplier() {
            // Combines the module with the app options derived from it, and only session index 1
            // uses the result.
            return FlashSupplierProvider.provide(module, AppOptionsProvider.provide(module));
        }
    }

    public static final class SessionComponentBuilder implements SessionComponent.Builder {

        /**
         * Parent component handed on to the session component and to every SwitchingProvider it
         * creates.
         */
        public final ComponentImpl componentImpl;

        /**
         * Both scope fields start null and are filled only through their setters.
         */
        public CaptureScope captureScope;

        public SessionScope sessionScope;

        public SessionComponentBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public SessionComponentBuilder setCaptureScope(CaptureScope captureScope) {
            // Null-checked on the way in; the return value allows chained setter calls in either
            // order.
            this.captureScope = Preconditions6.checkNotNull(captureScope);
            return this;
        }

        @Override
        public SessionComponentBuilder setSessionScope(SessionScope sessionScope) {
            this.sessionScope = Preconditions6.checkNotNull(sessionScope);
            return this;
        }

        @Override
        public SessionComponent build() {
            // Both scopes are checked here, so setCaptureScope and setSessionScope must both have
            // been called before build, in any order.
            Preconditions6.checkBuilderRequirement(captureScope, CaptureScope.class);
            Preconditions6.checkBuilderRequirement(sessionScope, SessionScope.class);
            // Each build makes a new session component with its own provider fields, all under the
            // same parent component.
            return new SessionComponentImpl(componentImpl, captureScope, sessionScope);
        }
    }

    public static final class SessionComponentImpl implements SessionComponent {

        /**
         * Set to this before the constructor body, so the providers created by the init methods
         * below already hold a non-null session component.
         */
        public final SessionComponentImpl self = this;
        public final ComponentImpl componentImpl;
        /**
         * The capture scope supplies the camera id to indices 0, 3, 4, 11, 24, 28 and 30 through
         * CameraIdProvider, computed afresh at each use.
         */
        public final CaptureScope captureScope;

        /**
         * The session scope only reaches index 24, which receives it as its last argument.
         */
        public final SessionScope sessionScope;

        /**
         * Each provider field below is assigned in initFirstProviders or initSecondProviders with
         * a fixed SwitchingProvider index. The fields are public so that nested providers and
         * capture components can read them directly at get() time.
         */
        public Provider2<androidx.camera.camera2.pipe.g> cameraPipe;
        public Provider2<CameraSessionInfo> cameraContext;
        public Provider2<CaptureSessionController> executor;
        public Provider2<StreamConfigurationMap> streamConfigMap;
        public Provider2<SurfaceSizes> surfaceSizes;
        public Provider2<StreamConfigMap> quirkSource;
        public Provider2<androidx.camera.camera2.compat.quirk.a> cameraQuirks;
        public Provider2<UseCaseThreads> cameraHandler;
        public Provider2<State3AControl> state3AControl;
        public Provider2<CaptureCallbackDispatcher> exposureState;
        public Provider2<LowLightBoostControl> lowLightBoostControl;
        public Provider2<FlashSource> flashSource;
        public Provider2<TorchController> torchControl;
        public Provider2<androidx.camera.camera2.impl.f> focusMeteringControl;
        public Provider2<FlashControl> flashControl;
        public Provider2<androidx.camera.camera2.impl.d> zoomControl;
        public Provider2<StillCaptureRequestControl> stillCaptureRequestControl;
        public Provider2<CameraRequestBuilder> cameraRequestBuilder2;
        public Provider2<CameraStatus> cameraState;
        public Provider2<CaptureSessionSource> cameraCaptureSessionSource;
        public Provider2<SessionConfigs> cameraSessionConfigs;
        public Provider2<CameraStateListener> cameraCaptureRequest;
        /**
         * Created as an empty DelegatingProvider and given its real source only at the end of
         * initSecondProviders.
         */
        public Provider2<CameraInternalAdapter> cameraInternalAdapter;
        public Provider2<StateRegistry> stateRegistry;
        public Provider2<androidx.camera.camera2.impl.b> captureOptions;
        public Provider2<CameraTimeouts> cameraTimeouts;
        public Provider2<String> cameraId;
        public Provider2<CameraSessionState> cameraSessionState;
        public Provider2<CaptureSessionManager> cameraCaptureSession;
        public Provider2<androidx.camera.camera2.impl.c> cameraRequestBuilder;
        public Provider2<androidx.camera.camera2.impl.g> cameraPipeRequests;
        public Provider2<CameraControlAdapter> cameraControlAdapter;

        public SessionComponentImpl(
                ComponentImpl componentImpl,
                CaptureScope captureScopeParam,
                SessionScope jobScopeParam) {
            this.componentImpl = componentImpl;
            this.captureScope = captureScopeParam;
            this.sessionScope = jobScopeParam;

            // Together the two init methods assign all 32 provider fields. They must finish before
            // any provider's get() runs, because every SwitchingProvider looks up its sibling
            // fields only when get() is called.
            initFirstProviders(captureScopeParam, jobScopeParam);
            initSecondProviders(captureScopeParam, jobScopeParam);
        }

        private CaptureScope getCaptureScope() {
            return captureScope;
        }

        private SessionScope getSessionScope() {
            return sessionScope;
        }

        /**
         * Builds quirk info from three sources: cameraQuirks (index 7), a graph config rebuilt
         * through the app component on every call, and the session state of index 29. Capture
         * index 6 calls it.
         */
        public SessionInfoQuirks getCameraSessionInfo() {
            return CameraQuirkFactory.create(cameraQuirks.get(),
                    componentImpl.getGraphConfig(),
                    cameraSessionState.get());
        }

        public RequestFactoryQuirks getCaptureRequestFactory() {
            // Not cached here; a new value is derived from cameraQuirks on every call, and flash
            // control (index 15) is its caller.
            return RequestFactoryQuirksProvider.provide(cameraQuirks.get());
        }

        public PipeGraphQuirks getCameraPipeGraph() {
            // Recomputed from cameraQuirks on each call; capture indices 7 and 8 and session index
            // 30 each call it.
            return PipeGraphQuirksProvider.provide(cameraQuirks.get());
        }

        /**
         * Collects nine control objects into a new set on every call, and the capacity of 9
         * matches the nine adds. Calling it builds any of these controls that have not yet been
         * asked for, including their own dependencies.
         */
        public Set getCameraCaptureCallbacks() {
            HashSetBuilder builder = HashSetBuilder.withCapacity(9);
            builder.add(torchControl.get());
            builder.add(flashControl.get());
            builder.add(zoomControl.get());
            builder.add(state3AControl.get());
            builder.add(stillCaptureRequestControl.get());
            builder.add(focusMeteringControl.get());
            builder.add(lowLightBoostControl.get());
            builder.add(cameraRequestBuilder2.get());
            builder.add(cameraState.get());
            return builder.build();
        }

        public Set<CameraControlItem> getCameraSessionConfigs() {
            // Returns the raw Set from getCameraCaptureCallbacks as Set<CameraControlItem>; the
            // element types are not checked here. Index 1 receives this set.
            return getCameraCaptureCallbacks();
        }

        @Override
        public CameraInternal getCameraInternal() {
            // Reads through the delegating provider, which initSecondProviders points at an index
            // 0 provider wrapped by ProviderHelper.memoize.
            return cameraInternalAdapter.get();
        }

        public QuirkSet getCameraQuirks() {
            // Recomputed from cameraQuirks on every call; State3AControl (index 6) takes the
            // result.
            return QuirkSetProvider.provide(cameraQuirks.get());
        }

        public UseCaseQuirks getUseCaseConfig() {
            // Derived from cameraQuirks on each call; only zoom control (index 17) takes it.
            return UseCaseQuirksProvider.provide(cameraQuirks.get());
        }

        public CaptureOptionQuirks getCameraCaptureOptions() {
            // Derived from cameraQuirks on each call; capture index 10 passes it to the surface
            // manager.
            return CaptureOptionQuirksProvider.provide(cameraQuirks.get());
        }

        public CameraFlags getCameraFlags() {
            // Flags come from the session info of index 3 and are rebuilt on each call; zoom
            // control (17) and CameraStatus (20) use them.
            return CameraFlagsProvider.provide(cameraContext.get());
        }

        public final void initFirstProviders(CaptureScope captureScopeParam, SessionScope jobScopeParam) {
            // Assignment order does not have to follow dependency order, because a
            // SwitchingProvider names a sibling field only inside get(). For example, quirkSource
            // (index 8) needs streamConfigMap and surfaceSizes, and cameraQuirks (index 7) needs
            // quirkSource; all of them only have to exist before the first get().
            cameraPipe = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 4));
            cameraContext = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 3));
            executor = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 2));
            streamConfigMap = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 9));
            surfaceSizes = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 10));
            quirkSource = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self,8));
            cameraQuirks = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 7));
            cameraHandler = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 11));
            state3AControl = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 6));
            exposureState = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 12));
            lowLightBoostControl = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 5));
            flashSource = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 14));
            torchControl = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 13));
            focusMeteringControl = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 16));
            flashControl = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 15));
            zoomControl = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 17));
            stillCaptureRequestControl = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 18));
            cameraRequestBuilder2 = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 19));
            cameraState = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 20));
            cameraCaptureSessionSource = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 22));
            cameraSessionConfigs = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 21));
            cameraCaptureRequest = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 23));
            // No delegate yet. Index 1 (cameraPipeRequests) takes this provider object rather than
            // its value, while index 0, the adapter itself, needs cameraPipeRequests, so the
            // delegate can only be attached once both fields are defined.
            cameraInternalAdapter = new DelegatingProvider<>();
            stateRegistry = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 25));
            captureOptions = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 26));
        }

        public final void initSecondProviders(CaptureScope captureScopeParam, SessionScope jobScopeParam) {
            // Turns the capture scope's camera id into a String, which the timeouts of index 27
            // take as input.
            cameraId = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 28));
            cameraTimeouts = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 27));
            cameraSessionState = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 29));
            cameraCaptureSession = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 24));
            cameraRequestBuilder = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 30));
            // Index 1 receives cameraInternalAdapter and cameraCaptureSession as providers, so
            // building this object does not build the adapter of index 0, which in turn depends on
            // it.
            cameraPipeRequests = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 1));
            // Index 31 includes cameraPipeRequests among its twelve inputs, and index 0 needs
            // index 31, so the chain is 0 to 31 to 1; it stops at 1 because 1 holds index 0 only
            // as a provider.
            cameraControlAdapter = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 31));

            // Closes the cycle: from now on cameraInternalAdapter resolves through an index 0
            // SwitchingProvider wrapped by ProviderHelper.memoize.
            DelegatingProvider.setDelegate(cameraInternalAdapter, ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, self, 0)));
        }

        /**
         * A single class serves every session-level object. The index picks which constructor or
         * provider call runs, and its inputs come from the owning session's fields or from the app
         * component. get() performs that construction again on each call, so any sharing of one
         * instance depends on the memoize wrapper applied when the field is assigned.
         */
        public static final class SwitchingProvider<T> implements Provider2<T> {

            public final ComponentImpl context;
            public final SessionComponentImpl sessionComponent;
            public final int index;

            public SwitchingProvider(
                    ComponentImpl componentImpl,
                    SessionComponentImpl sessionComponentImpl,
                    int index) {
                this.context = componentImpl;
                this.sessionComponent = sessionComponentImpl;
                this.index = index;
            }

            @Override
            public T get() {
                // Each index from 0 to 31 is assigned to exactly one session field; any other
                // value falls through to the default branch and throws.
                switch (index) {
                    case 0:
                        // The adapter needs the camera id, index 1, the capture session of index
                        // 24, the control adapter of index 31, the thread handles of index 11 and
                        // the state listener of index 23, so asking for it builds most of the
                        // session graph.
                        return (T) new CameraInternalAdapter(
                                CameraIdProvider.provide((CaptureScope) sessionComponent.getCaptureScope()),
                                sessionComponent.cameraPipeRequests.get(),
                                sessionComponent.cameraCaptureSession.get(),
                                sessionComponent.cameraControlAdapter.get(),
                                sessionComponent.cameraHandler.get(),
                                sessionComponent.cameraCaptureRequest.get());
                    case 1:
                        // Takes the graph, app context, callbacks, options and flash supplier from
                        // the app component, plus a new CaptureComponentBuilder so capture
                        // components can be created later for this session. cameraInternalAdapter,
                        // cameraHandler and cameraCaptureSession go in as providers rather than
                        // values.
                        return (T) new androidx.camera.camera2.impl.g(CameraGraphProvider.provide(context.getModule()),
                                AppContextProvider.provide(context.getModule()),
                                new CaptureComponentBuilder(context, sessionComponent),
                                sessionComponent.executor.get(),
                                sessionComponent.lowLightBoostControl.get(),
                                sessionComponent.getCameraSessionConfigs(),
                                sessionComponent.cameraSessionConfigs.get(),
                                sessionComponent.cameraCaptureRequest.get(),
                                (BaseProvider) sessionComponent.cameraInternalAdapter,
                                sessionComponent.cameraHandler,
                                (BaseProvider) sessionComponent.cameraCaptureSession,
                                sessionComponent.cameraTimeouts.get(),
                                (CameraSessionInfo) sessionComponent.cameraContext.get(),
                                AppCallbacksProvider.provide(context.getModule()),
                                sessionComponent.cameraRequestBuilder.get(),
                                AppOptionsProvider.provide(context.getModule()),
                                (FlashSupplier)context.getFlashSupplier());
                    case 2:
                        // Derived entirely from the session info of index 3.
                        return (T) CaptureSessionControllerProvider.provide(sessionComponent.cameraContext.get());
                    case 3:
                        // Pairs the camera id from the capture scope with the pipe of index 4;
                        // most controls receive this object as their first argument.
                        return (T) new CameraSessionInfo(CameraIdProvider.provide((CaptureScope) sessionComponent.getCaptureScope()),
                                        sessionComponent.cameraPipe.get());
                    case 4:
                        // Built from the app module's graph and the camera id; indices 3, 5, 7, 9,
                        // 10 and 30 read it.
                        return (T) CameraPipeModule.Companion.provideCameraPipe(CameraGraphProvider.provide(context.getModule()),
                                        CameraIdProvider.provide((CaptureScope) sessionComponent.getCaptureScope()));
                    case 5:
                        // Low-light boost needs the pipe (4), State3AControl (6), thread handles
                        // (11) and the callback dispatcher (12).
                        return (T) new LowLightBoostControl(sessionComponent.cameraPipe.get(),
                                        sessionComponent.state3AControl.get(),
                                        sessionComponent.cameraHandler.get(),
                                        sessionComponent.exposureState.get());
                    case 6:
                        // Takes the quirk set that getCameraQuirks derives from index 7, so
                        // getting it also builds the cameraQuirks chain.
                        return (T) new State3AControl(sessionComponent.cameraContext.get(),
                                        sessionComponent.getCameraQuirks(),
                                        sessionComponent.cameraHandler.get());
                    case 7:
                        // Worked chain: getting cameraQuirks builds cameraPipe (4), then
                        // quirkSource (8). Index 8 first needs streamConfigMap (9, taken from the
                        // pipe) and surfaceSizes (10, taken from the pipe and that same map).
                        return (T) new androidx.camera.camera2.compat.quirk.a(sessionComponent.cameraPipe.get(),
                                        sessionComponent.quirkSource.get());
                    case 8:
                        return (T) new StreamConfigMap(sessionComponent.streamConfigMap.get(),
                                        sessionComponent.surfaceSizes.get());
                    case 9:
                        return (T) CameraPipeModule.Companion.provideStreamConfigurationMap(sessionComponent.cameraPipe.get());
                    case 10:
                        return (T) new SurfaceSizes(sessionComponent.cameraPipe.get(),
                                        sessionComponent.streamConfigMap.get());
                    case 11:
                        // Thread handles are keyed by camera id and built with a value from the
                        // app module; almost every control and capture object takes this result.
                        return (T) UseCaseThreadsProvider.provide(CameraIdProvider.provide((CaptureScope) sessionComponent.getCaptureScope()),
                                        TrHandleProvider.provideTr(context.getModule()));
                    case 12:
                        // Has no inputs. Indices 5, 14, 21 and 30 and capture index 6 all receive
                        // this object through the exposureState field.
                        return (T) new CaptureCallbackDispatcher();
                    case 13:
                        // The torch control needs only the flash source of index 14.
                        return (T) new TorchController(sessionComponent.flashSource.get());
                    case 14:
                        return (T) new FlashSource(sessionComponent.cameraContext.get(),
                                        sessionComponent.cameraHandler.get(),
                                        sessionComponent.exposureState.get());
                    case 15:
                        // Flash control depends on focus metering (16), so getting it also calls
                        // get() on focusMeteringControl and on State3AControl (6).
                        return (T) new FlashControl(sessionComponent.cameraContext.get(),
                                        sessionComponent.state3AControl.get(),
                                        sessionComponent.cameraHandler.get(),
                                        sessionComponent.focusMeteringControl.get(),
                                        sessionComponent.getCaptureRequestFactory());
                    case 16:
                        return (T) new androidx.camera.camera2.impl.f(sessionComponent.cameraContext.get(),
                                        sessionComponent.state3AControl.get(),
                                        sessionComponent.cameraHandler.get());
                    case 17:
                        // Zoom takes use-case quirks and camera flags, which are recomputed
                        // through the session component's helpers at this moment.
                        return (T) new androidx.camera.camera2.impl.d(sessionComponent.cameraContext.get(),
                                        sessionComponent.getUseCaseConfig(),
                                        sessionComponent.state3AControl.get(),
                                        sessionComponent.cameraHandler.get(),
                                        sessionComponent.getCameraFlags());
                    case 18:
                        // Still capture depends on flash control (15), so it pulls in indices 16
                        // and 6 as well.
                        return (T) new StillCaptureRequestControl(sessionComponent.flashControl.get(),
                                        sessionComponent.cameraHandler.get());
                    case 19:
                        return (T) new CameraRequestBuilder();
                    case 20:
                        return (T) new CameraStatus(sessionComponent.getCameraFlags());
                    case 21:
                        // Session configs combine the capture session source (22), the thread
                        // handles and the shared callback dispatcher (12).
                        return (T) SessionConfigsProvider.provide(sessionComponent.cameraCaptureSessionSource.get(),
                                        sessionComponent.cameraHandler.get(),
                                        sessionComponent.exposureState.get());
                    case 22:
                        return (T) new CaptureSessionSource();
                    case 23:
                        return (T) new CameraStateListener();
                    case 24:
                        // Gathers session info, the camera id, the state listener (23), the
                        // registry (25), capture options (26), zoom (17), quirks (7), timeouts
                        // (27), the stream config source (8) and the session state (29). The
                        // session scope from the builder is passed through as the last argument.
                        return (T) new CaptureSessionManager( sessionComponent.cameraContext.get(),
                                        CameraIdProvider.provide((CaptureScope) sessionComponent.getCaptureScope()),
                                        sessionComponent.cameraCaptureRequest.get(),
                                        sessionComponent.stateRegistry.get(),
                                        sessionComponent.captureOptions.get(),
                                        sessionComponent.zoomControl.get(),
                                        sessionComponent.cameraQuirks.get(),
                                        sessionComponent.cameraTimeouts.get(),
                                        sessionComponent.quirkSource.get(),
                                        sessionComponent.cameraSessionState.get(),
                                        (SessionScope)sessionComponent.getSessionScope());
                    case 25:
                        // Registry built from four state sources: CameraStatus (20), torch (13),
                        // focus metering (16) and low-light boost (5).
                        return (T) new StateRegistry(sessionComponent.cameraState.get(),
                                                                sessionComponent.torchControl.get(),
                                                                sessionComponent.focusMeteringControl.get(),
                                                                sessionComponent.lowLightBoostControl.get());
                    case 26:
                        return (T) new androidx.camera.camera2.impl.b();
                    case 27:
                        // Timeouts derive from the string camera id of index 28 and from
                        // cameraQuirks (index 7).
                        return (T) CameraTimeoutsProvider.provide(sessionComponent.cameraId.get(),
                                                                sessionComponent.cameraQuirks.get());
                    case 28:
                        return (T) StringProvider.provideString(CameraIdProvider.provide((CaptureScope) sessionComponent.getCaptureScope()));
                    case 29:
                        // Each call rebuilds the graph config through the app component before
                        // wrapping it.
                        return (T) new CameraSessionState(context.getGraphConfig());
                    case 30:
                        // Built from capture options (26), the dispatcher (12), the camera id,
                        // cameraQuirks (7), the controller (2), pipe-graph quirks, the pipe (4),
                        // and the callbacks and executor from the app module.
                        return (T) new androidx.camera.camera2.impl.c(sessionComponent.captureOptions.get(),
                                        sessionComponent.exposureState.get(),
                                        CameraIdProvider.provide((CaptureScope) sessionComponent.getCaptureScope()),
                                        (androidx.camera.camera2.compat.quirk.a) sessionComponent.cameraQuirks.get(),
                                        (CaptureSessionController) sessionComponent.executor.get(),
                                        sessionComponent.getCameraPipeGraph(),
                                        sessionComponent.cameraPipe.get(),
                                        AppCallbacksProvider.provide(context.getModule()),
                                        AppExecutorProvider.provide(context.getModule()));
                    case 31:
                        // Collects twelve session objects, index 1 among them. Since index 1 holds
                        // index 0 only as a provider, building this adapter does not loop back
                        // into index 0.
                        return (T) new CameraControlAdapter(sessionComponent.cameraContext.get(),
                                        sessionComponent.torchControl.get(),
                                        sessionComponent.flashControl.get(),
                                        sessionComponent.zoomControl.get(),
                                        sessionComponent.stillCaptureRequestControl.get(),
                                        sessionComponent.focusMeteringControl.get(),
                                        sessionComponent.lowLightBoostControl.get(),
                                        sessionComponent.cameraState.get(),
                                        sessionComponent.executor.get(),
                                        sessionComponent.cameraSessionConfigs.get(),
                                        sessionComponent.cameraPipeRequests.get(),
                                        sessionComponent.cameraHandler.get(),
                                        sessionComponent.cameraRequestBuilder2.get());
                    default:
                        // Reached only with an index that no session field uses.
                        throw new AssertionError(index);
                }
            }
        }
    }

    /**
     * Capture-level component, one per CaptureBindings. It reads session fields such as
     * cameraHandler directly and exposes only the object built by its index 0.
     */
    public static final class CaptureComponentImpl implements CaptureComponent {

        public final CaptureComponentImpl self = this;
        public final ComponentImpl componentImpl;
        public final SessionComponentImpl sessionComponent;
        /**
         * The bindings feed index 1 (graph holder), index 2 (capture configs) and index 11
         * (session config adapter).
         */
        public final CaptureBindings bindings;

        /**
         * Each field is assigned in initProviders with a fixed index and is built through the
         * SwitchingProvider below when first requested.
         */
        public Provider2<CameraGraphHolder> captureSessionState;
        public Provider2<CaptureConfigs> captureConfigs;
        public Provider2<CaptureRequestBuilder> captureRequestBuilder;
        public Provider2<UseCaseCameraState> useCaseState;
        public Provider2<CapturePipelineImpl> capturePipeline;
        public Provider2<CapturePipelineTorchCorrection> torchCorrection;
        public Provider2<RequestControlState> requestControlState;
        public Provider2<SessionConfigAdapter> sessionConfigAdapter;
        public Provider2<UseCaseSurfaceManager> surfaceManager;
        public Provider2<UseCaseCameraRequestControlImpl> requestControl;
        public Provider2<DeferredUseCaseCameraRequestControl> deferredRequestControl;
        public Provider2<UseCaseCameraImpl> useCaseCamera;

        public CaptureComponentImpl(
                ComponentImpl componentImpl,
                SessionComponentImpl sessionComponentImpl,
                CaptureBindings captureScopeParam) {
            this.componentImpl = componentImpl;
            this.sessionComponent = sessionComponentImpl;
            this.bindings = captureScopeParam;

            initProviders(captureScopeParam);
        }

        private CaptureBindings getBindings() {
            return bindings;
        }


        @Override
        public CameraCaptureController getUseCaseCamera() {
            // Resolves through useCaseCamera, which is backed by index 0.
            return useCaseCamera.get();
        }

        public final void initProviders(CaptureBindings captureScopeParam) {
            // All twelve fields wrap a SwitchingProvider in ProviderHelper.memoize. Assignment
            // order is free, because lookups happen inside get(), but all fields must be set
            // before getUseCaseCamera is called.
            captureSessionState = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 1));
            captureConfigs = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 2));
            captureRequestBuilder = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 7));
            useCaseState = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 8));
            capturePipeline = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 6));
            torchCorrection = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 9));
            requestControlState = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 5));
            sessionConfigAdapter = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 11));
            surfaceManager = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 10));
            requestControl = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 4));
            deferredRequestControl = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 3));
            useCaseCamera = ProviderHelper.memoize(new SwitchingProvider<>(componentImpl, sessionComponent, self, 0));
        }

        /**
         * Same scheme as the session-level SwitchingProvider, with an extra reference to the
         * capture component. Indices 0 to 11 each belong to one field.
         */
        public static final class SwitchingProvider<T> implements Provider2<T> {

            public final ComponentImpl componentImpl;
            public final SessionComponentImpl sessionComponent;
            public final CaptureComponentImpl captureComponent;
            public final int index;

            public SwitchingProvider(
                    ComponentImpl componentImplParam,
                    SessionComponentImpl sessionComponentParam,
                    CaptureComponentImpl captureComponentParam,
                    int indexParam) {
                this.componentImpl = componentImplParam;
                this.sessionComponent = sessionComponentParam;
                this.captureComponent = captureComponentParam;
                this.index = indexParam;
            }

            @Override
            public T get() {
                switch (index) {
                    case 0:
                        // Builds indices 1, 2 and 3 right away. surfaceManager,
                        // sessionConfigAdapter and requestControlState are passed as providers, so
                        // they are not built at this point.
                        return (T) new UseCaseCameraImpl(
                                        captureComponent.captureSessionState.get(),
                                        sessionComponent.cameraHandler.get(),
                                        captureComponent.captureConfigs.get(),
                                        captureComponent.deferredRequestControl.get(),
                                        captureComponent.surfaceManager,
                                        captureComponent.sessionConfigAdapter,
                                        captureComponent.requestControlState);
                    case 1:
                        // The graph holder comes from the bindings and the session's state
                        // listener (index 23); indices 0, 4, 6, 7 and 8 use it.
                        return (T) CameraGraphHolderProvider.provide(
                                        (CaptureBindings) captureComponent.getBindings(),
                                        sessionComponent.cameraCaptureRequest.get());
                    case 2:
                        // Taken straight from the bindings, with no construction.
                        return (T) captureComponent.getBindings().getCaptureConfigs();
                    case 3:
                        // Takes requestControl as a provider, so the concrete request control of
                        // index 4 is not built together with this wrapper.
                        return (T) new DeferredUseCaseCameraRequestControl(
                                        captureComponent.requestControl,
                                        sessionComponent.cameraHandler.get());
                    case 4:
                        // Receives requestControlState, useCaseState and surfaceManager as
                        // providers, and the graph holder, handler and app callbacks as values.
                        return (T) new UseCaseCameraRequestControlImpl(
                                        captureComponent.requestControlState,
                                        captureComponent.useCaseState,
                                        (CameraGraphHolder) captureComponent.captureSessionState.get(),
                                        captureComponent.surfaceManager,
                                        sessionComponent.cameraHandler.get(),
                                        AppCallbacksProvider.provide(componentImpl.getModule()));
                    case 5:
                        // Both inputs are providers, and torchCorrection (9) itself holds
                        // capturePipeline only as a provider, so nothing is built here.
                        return (T) RequestControlStateProvider.provide(captureComponent.capturePipeline,
                                                                captureComponent.torchCorrection);
                    case 6:
                        // Mixes capture-level values (7 and 1) with session controls: flash (15),
                        // focus metering (16), request builder (19), handler, dispatcher, and
                        // session quirks that rebuild the graph config on every call. useCaseState
                        // goes in as a provider.
                        return (T) new CapturePipelineImpl(
                                        (CaptureRequestBuilder) captureComponent.captureRequestBuilder.get(),
                                                                sessionComponent.flashControl.get(),
                                                                sessionComponent.focusMeteringControl.get(),
                                                                sessionComponent.cameraRequestBuilder2.get(),
                                                                sessionComponent.cameraHandler.get(),
                                                                sessionComponent.exposureState.get(),
                                                                (SessionInfoQuirks) sessionComponent.getCameraSessionInfo(),
                                                                sessionComponent.cameraContext.get(),
                                                                captureComponent.useCaseState,
                                                                (CameraGraphHolder) captureComponent.captureSessionState.get());
                    case 7:
                        // Combines session info (3), the graph holder (1), the controller (2), the
                        // thread handles and pipe-graph quirks.
                        return (T) new CaptureRequestBuilder(
                                        sessionComponent.cameraContext.get(),
                                        captureComponent.captureSessionState.get(),
                                        sessionComponent.executor.get(),
                                        sessionComponent.cameraHandler.get(),
                                        sessionComponent.getCameraPipeGraph());
                    case 8:
                        // Only the graph holder and pipe-graph quirks are needed here.
                        return (T) new UseCaseCameraState(
                                        captureComponent.captureSessionState.get(),
                                        sessionComponent.getCameraPipeGraph());
                    case 9:
                        // Takes capturePipeline as a provider and focus metering (16) as a value.
                        return (T) new CapturePipelineTorchCorrection(
                                        sessionComponent.cameraContext.get(),
                                        captureComponent.capturePipeline,
                                        sessionComponent.cameraHandler.get(),
                                        sessionComponent.focusMeteringControl.get());
                    case 10:
                        // Needs the session config adapter value of index 11, the app's camera
                        // graph and capture-option quirks.
                        return (T) new UseCaseSurfaceManager(
                                        sessionComponent.cameraHandler.get(),
                                        CameraGraphProvider.provide(componentImpl.getModule()),
                                        (CaptureOptionQuirks) sessionComponent.getCameraCaptureOptions(),
                                        captureComponent.sessionConfigAdapter.get());
                    case 11:
                        // The adapter is built from the bindings alone.
                        return (T) SessionConfigAdapterProvider.provide(((CaptureBindings) captureComponent.getBindings()));
                    default:
                        // Reached only with an index outside 0 to 11.
                        throw new AssertionError(index);
                }
            }
        }
    }

    /**
     * Created by session index 1 with both parent components already fixed, so only the bindings
     * are left to set.
     */
    public static final class CaptureComponentBuilder implements CaptureComponent.Builder {

        public final ComponentImpl componentImpl;
        public final SessionComponentImpl sessionComponent;
        public CaptureBindings captureScope;

        public CaptureComponentBuilder(
                ComponentImpl componentImplParam,
                SessionComponentImpl sessionComponentImpl) {
            this.componentImpl = componentImplParam;
            this.sessionComponent = sessionComponentImpl;
        }

        @Override
        public CaptureComponentBuilder setBindings(CaptureBindings captureScopeParam) {
            // Null-checked before storing; build reads this field.
            this.captureScope = Preconditions6.checkNotNull(captureScopeParam);
            return this;
        }

        @Override
        public CaptureComponent build() {
            // Checks the bindings against the CaptureBindings requirement, so setBindings must
            // have been called first.
            Preconditions6.checkBuilderRequirement(captureScope, CaptureBindings.class);
            // Each build creates a new capture component with its own provider fields, sharing the
            // given app and session components.
            return new CaptureComponentImpl(componentImpl, sessionComponent, captureScope);
        }
    }
}
