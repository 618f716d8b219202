/*
 * Holds fixed attribute id arrays for destinations, arguments, deep links, graphs and routes. Each
 * array mixes platform android.R.attr ids with the app's own R.attr ids. Separately,
 * registerAdapters fills an EncoderRegistry, pairing 108 model classes with their encoders'
 * INSTANCE singletons. The arrays and the method share no state.
 */
package app.encoding;

import com.fbas.fismobile.R;
import app.encoding2.EncoderRegistry;

public final class NavigationAttrs {
    /**
     * The class has no instance state, so registerAdapters produces the same registrations
     * whichever instance it is called on.
     */
    public static final NavigationAttrs INSTANCE = new NavigationAttrs();
    /**
     * Eleven ids: the platform id, then ten app attributes from destination through restoreState.
     * Entries are identified by position, so inserting or reordering one shifts the position of
     * every entry after it.
     */
    public static final int[] destinationAttrs = new int[]{android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState};
    /**
     * Four ids: the platform name and defaultValue, followed by the app-defined argType and
     * nullable.
     */
    public static final int[] argumentAttrs = new int[]{android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable};
    /**
     * Four ids: the platform autoVerify, then the app-defined action, mimeType and uri.
     */
    public static final int[] deepLinkAttrs = new int[]{android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri};
    /**
     * A single entry, startDestination.
     */
    public static final int[] graphAttrs = new int[]{R.attr.startDestination};
    /**
     * Three ids: the platform label and id, then the app-defined route.
     */
    public static final int[] routeAttrs = new int[]{android.R.attr.label, android.R.attr.id, R.attr.route};

    /**
     * Makes one register call per class, each pairing the class with its own encoder's INSTANCE.
     * Reading each INSTANCE field runs that encoder class's static initializer on first access.
     * Calling this method therefore also triggers the Descriptors registrations those initializers
     * perform.
     */
    public void registerAdapters(EncoderRegistry registry) {
        registry.register(LogRequest.class, LogRequestEncoder.INSTANCE);
        registry.register(LogEvent.class, LogEventEncoder.INSTANCE);
        registry.register(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        registry.register(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        registry.register(AppInfo.class, AppInfoEncoder.INSTANCE);
        registry.register(SdkInfo.class, SdkInfoEncoder.INSTANCE);
        registry.register(NotificationCenterBinding.class, NotificationCenterBindingEncoder.INSTANCE);
        registry.register(SystemInfo.class, SystemInfoEncoder.INSTANCE);
        // RepaymentBindingBase is ParsedRoute's type field, and it gets its own encoder here.
        registry.register(RepaymentBindingBase.class, RepaymentBindingBaseEncoder.INSTANCE);
        registry.register(EmptyMarker.class, EmptyMarkerEncoder.INSTANCE);
        registry.register(PlatformInfo.class, PlatformInfoEncoder.INSTANCE);
        registry.register(OsInfo.class, OsInfoEncoder.INSTANCE);
        registry.register(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        registry.register(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
        // DeepLinkData is another ParsedRoute field type, registered separately from ParsedRoute
        // itself.
        registry.register(DeepLinkData.class, DeepLinkDataEncoder.INSTANCE);
        // EmptyKey has no fields but still gets a dedicated encoder entry.
        registry.register(EmptyKey.class, EmptyKeyEncoder.INSTANCE);
        registry.register(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        registry.register(ImageMetadata.class, ImageMetadataEncoder.INSTANCE);
        registry.register(ImageSize.class, ImageSizeEncoder.INSTANCE);
        // ParsedRoute holds RepaymentBindingBase, TaxFormBaseBinding, DeepLinkData and two
        // ImmutableList fields; its field types are registered by their own lines.
        registry.register(ParsedRoute.class, ParsedRouteEncoder.INSTANCE);
        // TaxFormBaseBinding is the type of ParsedRoute's arguments field.
        registry.register(TaxFormBaseBinding.class, TaxFormBaseBindingEncoder.INSTANCE);
        registry.register(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        registry.register(LatencyStats.class, LatencyStatsEncoder.INSTANCE);
        registry.register(DurationStats.class, DurationStatsEncoder.INSTANCE);
        registry.register(ErrorStats.class, ErrorStatsEncoder.INSTANCE);
        registry.register(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
        registry.register(DownloadStats.class, DownloadStatsEncoder.INSTANCE);
        registry.register(DownloadDetails.class, DownloadDetailsEncoder.INSTANCE);
        // First access to ConfigEncoder.INSTANCE runs its static block, which registers a property
        // chain numbered 1 through 5.
        registry.register(Config.class, ConfigEncoder.INSTANCE);
        registry.register(ConfigDetails.class, ConfigDetailsEncoder.INSTANCE);
        registry.register(PharmacySearchBaseBinding.class, PharmacySearchBaseBindingEncoder.INSTANCE);
        registry.register(OptionsInfo.class, OptionsInfoEncoder.INSTANCE);
        // DetectorOptions is also the nested type that GroupParcelCreator reads for ids 7 and 8.
        registry.register(DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
        registry.register(ScannerOptions.class, ScannerOptionsEncoder.INSTANCE);
        registry.register(RecognizerOptions.class, RecognizerOptionsEncoder.INSTANCE);
        registry.register(ProcessorOptions.class, ProcessorOptionsEncoder.INSTANCE);
        registry.register(PipelineOptions.class, PipelineOptionsEncoder.INSTANCE);
        registry.register(ResultStats.class, ResultStatsEncoder.INSTANCE);
        registry.register(SessionStats.class, SessionStatsEncoder.INSTANCE);
        registry.register(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
        registry.register(SessionSummary.class, SessionSummaryEncoder.INSTANCE);
        registry.register(UnableToRegisterBinding.class, UnableToRegisterBindingEncoder.INSTANCE);
        registry.register(InputInfo.class, InputInfoEncoder.INSTANCE);
        registry.register(OutputInfo.class, OutputInfoEncoder.INSTANCE);
        registry.register(FragmentZenviLioBinding.class, FragmentZenviLioBindingEncoder.INSTANCE);
        registry.register(CameraInfo.class, CameraInfoEncoder.INSTANCE);
        registry.register(CameraSettings.class, CameraSettingsEncoder.INSTANCE);
        registry.register(CameraStats.class, CameraStatsEncoder.INSTANCE);
        registry.register(FrameInfo.class, FrameInfoEncoder.INSTANCE);
        registry.register(FrameStats.class, FrameStatsEncoder.INSTANCE);
        registry.register(FrameSize.class, FrameSizeEncoder.INSTANCE);
        registry.register(FrameTiming.class, FrameTimingEncoder.INSTANCE);
        registry.register(FrameSource.class, FrameSourceEncoder.INSTANCE);
        // SessionEncoder's static block runs on this access and registers a property chain
        // numbered 1 through 3.
        registry.register(Session.class, SessionEncoder.INSTANCE);
        registry.register(SessionState.class, SessionStateEncoder.INSTANCE);
        registry.register(ScanInfo.class, ScanInfoEncoder.INSTANCE);
        registry.register(ScanStats.class, ScanStatsEncoder.INSTANCE);
        registry.register(ScanDetails.class, ScanDetailsEncoder.INSTANCE);
        registry.register(TaskInfo.class, TaskInfoEncoder.INSTANCE);
        registry.register(TaskStats.class, TaskStatsEncoder.INSTANCE);
        registry.register(QueueInfo.class, QueueInfoEncoder.INSTANCE);
        registry.register(QueueStats.class, QueueStatsEncoder.INSTANCE);
        registry.register(BatchInfo.class, BatchInfoEncoder.INSTANCE);
        registry.register(AccountDetailsBindingBase.class, AccountDetailsBindingBaseEncoder.INSTANCE);
        registry.register(BatchStats.class, BatchStatsEncoder.INSTANCE);
        registry.register(CacheInfo.class, CacheInfoEncoder.INSTANCE);
        registry.register(CacheStats.class, CacheStatsEncoder.INSTANCE);
        registry.register(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        registry.register(StorageStats.class, StorageStatsEncoder.INSTANCE);
        // TraceSpanEncoder's static block runs here as well and registers a property chain
        // numbered 1 through 3.
        registry.register(TraceSpan.class, TraceSpanEncoder.INSTANCE);
        registry.register(TraceInfo.class, TraceInfoEncoder.INSTANCE);
        registry.register(TraceStats.class, TraceStatsEncoder.INSTANCE);
        registry.register(TraceDetails.class, TraceDetailsEncoder.INSTANCE);
        registry.register(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
        registry.register(MemoryStats.class, MemoryStatsEncoder.INSTANCE);
        registry.register(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        registry.register(HomeButtonBindingBase.class, HomeButtonBindingBaseEncoder.INSTANCE);
        registry.register(NetworkStats.class, NetworkStatsEncoder.INSTANCE);
        registry.register(PowerInfo.class, PowerInfoEncoder.INSTANCE);
        registry.register(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
        registry.register(ThreadStats.class, ThreadStatsEncoder.INSTANCE);
        registry.register(ValidationInfo.class, ValidationInfoEncoder.INSTANCE);
        registry.register(ValidationStats.class, ValidationStatsEncoder.INSTANCE);
        registry.register(UsageInfo.class, UsageInfoEncoder.INSTANCE);
        registry.register(UsageStats.class, UsageStatsEncoder.INSTANCE);
        registry.register(UsageDetails.class, UsageDetailsEncoder.INSTANCE);
        registry.register(ResourceInfo.class, ResourceInfoEncoder.INSTANCE);
        registry.register(EventB.class, EventBEncoder.INSTANCE);
        registry.register(ResourceStats.class, ResourceStatsEncoder.INSTANCE);
        registry.register(DoneListBindingBase.class, DoneListBindingBaseEncoder.INSTANCE);
        registry.register(ResourceDetails.class, ResourceDetailsEncoder.INSTANCE);
        registry.register(SignUpBindingBase.class, SignUpBindingBaseEncoder.INSTANCE);
        registry.register(ResultRecord.class, ResultRecordEncoder.INSTANCE);
        registry.register(ExecutionInfo.class, ExecutionInfoEncoder.INSTANCE);
        registry.register(ExecutionStats.class, ExecutionStatsEncoder.INSTANCE);
        registry.register(ExecutionDetails.class, ExecutionDetailsEncoder.INSTANCE);
        registry.register(ModuleInfo.class, ModuleInfoEncoder.INSTANCE);
        registry.register(GreetingBindingBase.class, GreetingBindingBaseEncoder.INSTANCE);
        registry.register(ModuleStats.class, ModuleStatsEncoder.INSTANCE);
        registry.register(ModuleDetails.class, ModuleDetailsEncoder.INSTANCE);
        registry.register(FeatureInfo.class, FeatureInfoEncoder.INSTANCE);
        registry.register(FeatureStats.class, FeatureStatsEncoder.INSTANCE);
        registry.register(FeatureDetails.class, FeatureDetailsEncoder.INSTANCE);
        registry.register(SignUpCredentialsBindingBase.class, SignUpCredentialsBindingBaseEncoder.INSTANCE);
        // EmptyConfig, like EmptyMarker and EmptyKey, is a field-less type that still receives its
        // own encoder.
        registry.register(EmptyConfig.class, EmptyConfigEncoder.INSTANCE);
        registry.register(LaunchInfo.class, LaunchInfoEncoder.INSTANCE);
        registry.register(LaunchStats.class, LaunchStatsEncoder.INSTANCE);
        registry.register(BaseConditionsBinding.class, BaseConditionsBindingEncoder.INSTANCE);
    }
}
