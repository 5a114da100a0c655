/*
 * Packs a deferred task into one Runnable: a constructor stores up to three objects and an integer
 * kind, and run() casts the three slots back to the types that kind needs and does that branch's
 * work. The branches cover clipboard image import and export, audio routing and recording, codec
 * stop handling, pipeline invocations that complete a future, event delivery, and replies to
 * method calls. Several branches pass their results to another thread through a Handler, an
 * Executor or runOnUiThread. Case 3 builds a new kind-4 instance to post its error reply. Each
 * constructor stores its slots in its own order, so a constructor and its branch must agree, and
 * any kind without a case falls through to the default branch, which starts an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.webrtc.EglRenderer;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Runs one of several small tasks, selected by {@code kind}, on up to three captured values.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(). Any value that has no case of its own reaches the default branch.
     */
    public final int kind;
    /**
     * The three slots hold different types for each kind and each branch casts them back, so a
     * mismatch fails with ClassCastException inside run().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Set only by the kind-9 constructor; case 9 tells it whether the event was scheduled.
     */
    public ScheduleCallback scheduleCallback;

    /**
     * Generic constructor. The caller must put the objects in the slot order that the chosen
     * kind's branch reads.
     */
    public DispatchRunnable(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used with kind 6 or 7. The event goes to the second slot and the payload to the third, which
     * those branches cast to PrimaryEvent or SecondaryEvent.
     */
    public DispatchRunnable(final EventDispatcher dispatcher, final EventConverter converter, final SourceEvent event, final Object payload, final int kind) {
        this.kind = kind;
        this.first = dispatcher;
        this.second = event;
        this.third = payload;
    }

    /**
     * Fixes kind to 9, whose branch reads scheduler, target and event from the three slots in that
     * order and reports the outcome to the callback.
     */
    public DispatchRunnable(final TransportScheduler scheduler, final TransportTarget target, final ScheduleCallback callback, final RawEvent event) {
        this.kind = 9;
        this.first = scheduler;
        this.second = target;
        this.third = event;
        this.scheduleCallback = callback;
    }

    /**
     * Fixes kind to 10. That branch completes the completer in the third slot with null on success
     * or with the RuntimeException that was thrown.
     */
    public DispatchRunnable(final PrimaryPipeline pipeline, final Invocation invocation, final FutureCompleter completer) {
        this.kind = 10;
        this.first = pipeline;
        this.second = invocation;
        this.third = completer;
    }

    /**
     * Kind 12 counterpart of the constructor above, for a SecondaryPipeline.
     */
    public DispatchRunnable(final SecondaryPipeline pipeline, final Invocation invocation, final FutureCompleter completer) {
        this.kind = 12;
        this.first = pipeline;
        this.second = invocation;
        this.third = completer;
    }

    /**
     * Fixes kind to 17 and stores the cause first and the message third, the order in which case
     * 17 reads them.
     */
    public DispatchRunnable(final EncoderEvents callback, final int code, final String message, final Throwable cause) {
        this.kind = 17;
        this.second = callback;
        this.third = message;
        this.first = cause;
    }

    /**
     * Fixes kind to 24. The uris go to the third slot and the result to the second, as case 24
     * expects.
     */
    public DispatchRunnable(final ClipboardImageHandler handler, final List uris, final CallResult result) {
        this.kind = 24;
        this.first = handler;
        this.third = uris;
        this.second = result;
    }

    /**
     * Fixes kind to 4, as used by case 3's error reply: error first, result second, request third.
     */
    public DispatchRunnable(final CallResult result, final CallRequest request, final Throwable error) {
        this.kind = 4;
        this.second = result;
        this.third = request;
        this.first = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reached by any kind without a case below. It starts the intent through the
            // launcher's context, then replies success with null. If startActivity throws, no
            // reply is sent.
            default: {
                final Intent intent = (Intent)this.second;
                final CallResult result = (CallResult)this.third;
                ((ActivityLauncher)this.first).context.startActivity(intent);
                ((ActivityLauncher)this.first).replySuccess(result, null);
                return;
            }
            case 28: {
                final QueueListener listener = (QueueListener)this.first;
                final QueueSource source = (QueueSource)this.second;
                final PeriodId periodId = (PeriodId)this.third;
                final AnalyticsHub hub = listener.hub;
                final PeriodList queue = source.getQueue();
                final PeriodQueueTracker tracker = hub.tracker;
                final PlayerHandle player = hub.player;
                // These getClass() calls throw NullPointerException early if the player or tracker
                // is null.
                player.getClass();
                tracker.getClass();
                // Replaces the tracked queue with a copy of the source's queue. For a non-empty
                // queue, its first period becomes the playing period and the given id, which must
                // be non-null, becomes the reading period.
                tracker.queue = FrozenList.copyOf(queue);
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = queue.get(0);
                    periodId.getClass();
                    tracker.readingPeriod = periodId;
                }
                // The current period is computed only when none is set, so an existing one
                // survives later queue updates.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                tracker.updateTimelines(((PlayerImpl)player).getCurrentTimeline());
                return;
            }
            case 27: {
                final JavaAudioDeviceModule audioModule = (JavaAudioDeviceModule)this.first;
                final Handler handler = ((AudioPluginHost)this.second).handler;
                final CallResult result = (CallResult)this.third;
                // Both outcomes are posted to the handler instead of being answered here, so the
                // result is always answered on the handler's thread.
                try {
                    audioModule.requestStopRecording();
                    handler.post(new ReplyTask(result, 2));
                }
                catch (Throwable t) {
                    handler.post(new ValueReplyTask(16, result, t));
                }
                return;
            }
            case 26: {
                final AudioRouteManager manager = (AudioRouteManager)this.first;
                final RouteListener routeListener = (RouteListener)this.second;
                final List devices = ((RouteRequest)this.third).devices;
                // The controller is created on the first call and cached in the manager. Later
                // calls reuse it and do not attach their listener.
                AudioRouteController controller = manager.controller;
                if (controller == null) {
                    final Context context = manager.context;
                    final RouteErrorReporter reporter = new RouteErrorReporter(1);
                    // On API 31 and above the modern controller is built. Its focus helper, device
                    // watcher and controller share one flag, and device callbacks arrive on the
                    // main looper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        final SharedFlag flag = new SharedFlag(false);
                        final AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
                        final AudioFocusHelper focusHelper = new AudioFocusHelper(context, flag, audioManager, reporter);
                        controller = new ModernRouteController(context, reporter, new DeviceCallbackWatcher(audioManager, new Handler(Looper.getMainLooper()), flag), flag, devices, focusHelper);
                    }
                    else {
                        controller = new LegacyRouteController(context, false, reporter, devices);
                    }
                    AudioRouteManager.attachListener(controller, routeListener);
                    controller.setEventHandler(new RouteEventHandler(6));
                    manager.controller = controller;
                }
                // start() and the first update run only once. After that, devices passed in later
                // requests are not applied by this branch.
                if (!manager.started) {
                    controller.start();
                    controller.update(devices);
                    manager.started = true;
                }
                return;
            }
            case 25: {
                final ClipboardImageHandler handler = (ClipboardImageHandler)this.first;
                final File file = (File)this.second;
                final CallResult result = (CallResult)this.third;
                try {
                    final Activity activity = handler.activity;
                    // Throwing here lands in the catch below. Without window focus, the file is
                    // deleted and copy_failed is reported instead of a crash.
                    if (!activity.hasWindowFocus()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The FileProvider authority is the package name plus .clipboard, and the
                    // provider declaration must use the same authority.
                    final Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".clipboard", file);
                    final ClipData clip = ClipData.newUri(activity.getContentResolver(), "Imagem", contentUri);
                    final ClipDescription description = clip.getDescription();
                    final PersistableBundle extras = new PersistableBundle();
                    // The clip is marked sensitive through the standard extra on its description
                    // before it becomes the primary clip.
                    extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
                    description.setExtras(extras);
                    ((ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
                    // Success carries true only on API 33 or higher, and false below it.
                    result.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
                }
                catch (Exception ex) {
                    file.delete();
                    result.error("copy_failed", "N\u00e3o foi poss\u00edvel copiar a imagem.", null);
                }
                return;
            }
            case 24: {
                final Activity activity = ((ClipboardImageHandler)this.first).activity;
                // Each call gets its own random subdirectory, so the catch deletes exactly this
                // batch's files.
                final File incomingDir = new File(activity.getCacheDir(), "clipboard-incoming/" + UUID.randomUUID());
                final List uris = (List)this.third;
                final CallResult result = (CallResult)this.second;
                try {
                    final ArrayList paths = new ArrayList();
                    final Iterator iterator = uris.iterator();
                    // Copied sources and processed images are each capped at 25 MiB in total.
                    long copiedBytes = 0L;
                    long processedBytes = 0L;
                    while (iterator.hasNext()) {
                        final Uri uri = (Uri)iterator.next();
                        final String type = activity.getContentResolver().getType(uri);
                        // Entries with no MIME type or a non-image type are skipped silently. The
                        // directory is created only once an image is found.
                        if (type == null || !StringMatching.startsWith(type, "image/", false)) {
                            continue;
                        }
                        incomingDir.mkdirs();
                        final File sourceFile = new File(incomingDir, UUID.randomUUID() + ".source");
                        final InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                        if (inputStream == null) {
                            throw new IllegalArgumentException();
                        }
                        try {
                            // Only the remaining allowance is offered. For example, after 20 MiB
                            // have been copied, the next image may use 26214400 - 20971520 =
                            // 5242880 bytes.
                            copiedBytes += ClipboardImageHandler.copyLimited(inputStream, sourceFile, 26214400L - copiedBytes);
                        }
                        catch (Throwable t) {
                            // If the copy fails, the stream is closed while the original error is
                            // kept, and that error is then rethrown.
                            StreamCloser.closeFinally(inputStream, t);
                            throw t;
                        }
                        inputStream.close();
                        // The source copy is deleted after processing, so only processed files
                        // stay in the directory and are reported.
                        final File processed = ClipboardImageHandler.processImage(sourceFile, incomingDir);
                        sourceFile.delete();
                        processedBytes += processed.length();
                        // The limit applies to the running total of processed sizes, so one
                        // oversized output fails the whole batch.
                        if (processedBytes > 26214400L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        paths.add(processed.getPath());
                    }
                    // Replies go through runOnUiThread, so this branch may run off the main
                    // thread. Any Exception deletes the batch directory and sends the failure
                    // reply instead.
                    activity.runOnUiThread(new ValueReplyTask(6, result, paths));
                }
                catch (Exception ex) {
                    FileCleanup.deleteRecursively(incomingDir);
                    activity.runOnUiThread(new ReplyTask(result, 1));
                }
                return;
            }
            case 21: {
                final IntentWorker worker = (IntentWorker)this.first;
                final Intent intent = (Intent)this.second;
                final CompletionSignal signal = (CompletionSignal)this.third;
                try {
                    // The finally block completes the signal even when handleIntent throws, so
                    // anything waiting on it is released, and the exception still propagates.
                    worker.handleIntent(intent);
                }
                finally {
                    signal.complete(null);
                }
                return;
            }
            case 20: {
                final EncoderEventsBridge bridge = (EncoderEventsBridge)this.first;
                final Executor executor = (Executor)this.second;
                final EncoderEvents callback = (EncoderEvents)this.third;
                final CodecEncoder encoder = bridge.encoder;
                // Nothing is posted while the encoder's state is 8. If the executor rejects the
                // task, the rejection is logged and otherwise ignored.
                if (encoder.state != 8) {
                    try {
                        executor.execute(new CallbackTask(callback, 1));
                    }
                    catch (RejectedExecutionException ex) {
                        CameraLog.warn(encoder.tag, "Unable to post to the supplied executor.", ex);
                    }
                }
                return;
            }
            case 19: {
                final ObserverRegistry registry = (ObserverRegistry)this.first;
                final StateObserver observer = (StateObserver)this.second;
                final Executor executor = (Executor)this.third;
                // Map.put replaces the executor of an observer that is already registered. Either
                // way, the current value is sent to the observer at once on that executor.
                registry.observers.put(observer, executor);
                executor.execute(new NotifyTask(21, observer, registry.currentValue));
                return;
            }
            case 18: {
                final CodecEncoder encoder = (CodecEncoder)this.first;
                final ArrayList pendingBuffers = (ArrayList)this.second;
                final Runnable runnable = (Runnable)this.third;
                // In state 8 the codec is left alone, but the runnable and the state handling
                // below still run.
                if (encoder.state != 8) {
                    if (!pendingBuffers.isEmpty()) {
                        CameraLog.debug(encoder.tag, "encoded data and input buffers are returned");
                    }
                    // The codec is stopped when the input is not a surface feed, when the surface
                    // input was released, or when the quirk is present. Otherwise it is stopped or
                    // flushed according to stopOnHalt and then marked halted.
                    if (!(encoder.input instanceof SurfaceFeed) || encoder.inputReleased) {
                        CameraLog.debug(encoder.tag, "mMediaCodec.stop()");
                        encoder.mediaCodec.stop();
                    }
                    else if (QuirkLookup.registry.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                        CameraLog.debug(encoder.tag, "mMediaCodec.stop()");
                        encoder.mediaCodec.stop();
                    }
                    else {
                        if (encoder.stopOnHalt) {
                            CameraLog.debug(encoder.tag, "mMediaCodec.stop()");
                            encoder.mediaCodec.stop();
                        }
                        else {
                            CameraLog.debug(encoder.tag, "mMediaCodec.flush()");
                            encoder.mediaCodec.flush();
                        }
                        encoder.halted = true;
                    }
                }
                // The state is read after the runnable, so changes the runnable makes decide the
                // path. State 7 finishes the release. Otherwise the codec is reset unless halted
                // and the state becomes 1. A previous state of 5 or 6 calls startPending, and 6
                // also calls stopPending.
                runnable.run();
                final int state = encoder.state;
                if (state == 7) {
                    encoder.finishRelease();
                    return;
                }
                if (!encoder.halted) {
                    encoder.resetCodec();
                }
                encoder.setState(1);
                if (state == 5 || state == 6) {
                    encoder.startPending();
                    if (state == 6) {
                        encoder.stopPending();
                        return;
                    }
                }
                return;
            }
            case 17: {
                final EncoderEvents callback = (EncoderEvents)this.second;
                final String message = (String)this.third;
                final Throwable cause = (Throwable)this.first;
                // The message and cause are wrapped together into one failure before it reaches
                // the callback.
                callback.onEncodeError(new EncodingFailure(message, cause));
                return;
            }
            case 16: {
                final EmojiConfigLoader configLoader = (EmojiConfigLoader)this.first;
                final LoadCallback callback = (LoadCallback)this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.third;
                try {
                    // A missing provider is thrown into the catch, which reports the failure and
                    // shuts down the executor, so the executor is kept only once loading begins.
                    final FontConfig fontConfig = FontProviders.create(configLoader.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontLoader fontLoader = fontConfig.loader;
                    // The executor is assigned under the loader's lock before load() is called.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    fontConfig.loader.load(new LoadCallbackWrapper(callback, threadPoolExecutor));
                }
                catch (Throwable t) {
                    callback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 15: {
                // Passes the renderer, latch and listener straight to EglRenderer's static helper.
                // Case 14 does the same with a frame listener.
                EglRenderer.b((EglRenderer)this.first, (CountDownLatch)this.second, (EglRenderer.RenderListener)this.third);
                return;
            }
            case 14: {
                EglRenderer.f((EglRenderer)this.first, (CountDownLatch)this.second, (EglRenderer.FrameListener)this.third);
                return;
            }
            case 13: {
                // Runs the second runnable when the pipeline is active, otherwise the third, so
                // exactly one of them runs. Case 11 does the same for PrimaryPipeline.
                if (((SecondaryPipeline)this.first).active) {
                    ((Runnable)this.second).run();
                    return;
                }
                ((Runnable)this.third).run();
                return;
            }
            case 12: {
                final SecondaryPipeline pipeline = (SecondaryPipeline)this.first;
                final Invocation invocation = (Invocation)this.second;
                        final FutureCompleter completer = (FutureCompleter)this.third;
                // Only a RuntimeException goes to the completer. Any other Throwable propagates
                // and leaves the completer unset.
                try {
                    pipeline.processor.process(invocation);
                    completer.set(null);
                }
                catch (RuntimeException ex) {
                    completer.setException(ex);
                }
                return;
            }
            case 11: {
                if (((PrimaryPipeline)this.first).active) {
                    ((Runnable)this.second).run();
                    return;
                }
                ((Runnable)this.third).run();
                return;
            }
            case 10: {
                final PrimaryPipeline pipeline = (PrimaryPipeline)this.first;
                final Invocation invocation = (Invocation)this.second;
                final FutureCompleter completer = (FutureCompleter)this.third;
                try {
                    // Same completion rule as case 12, applied to the primary pipeline's
                    // processor.
                    pipeline.processor.process(invocation);
                    completer.set(null);
                }
                catch (RuntimeException ex) {
                    completer.setException(ex);
                }
                return;
            }
            case 9: {
                final TransportScheduler scheduler = (TransportScheduler)this.first;
                final TransportTarget target = (TransportTarget)this.second;
                final RawEvent event = (RawEvent)this.third;
                scheduler.getClass();
                final Logger logger = TransportScheduler.logger;
                try {
                    // The backend is looked up by the target's backend name. An unregistered name
                    // logs a warning, the event is dropped and the callback gets the error. A
                    // registered backend decorates the event before it is queued as a ScheduledTask.
                    final Backend backend = scheduler.backends.get(target.getBackendName());
                    if (backend == null) {
                        final String message = "Transport backend '" + target.getBackendName() + "' is not registered";
                        logger.warning(message);
                        this.scheduleCallback.onSchedule(new IllegalArgumentException(message));
                    }
                    else {
                        scheduler.workQueue.enqueue(new ScheduledTask(scheduler, target, ((EventBackend)backend).decorate(event), 0));
                        this.scheduleCallback.onSchedule(null);
                    }
                }
                catch (Exception ex) {
                    // Any exception from the lookup or from queueing is logged by its message only
                    // and handed to the callback, not rethrown.
                    logger.warning("Error scheduling event " + ex.getMessage());
                    this.scheduleCallback.onSchedule(ex);
                }
                return;
            }
            case 8: {
                final ArrayList entries = (ArrayList)this.first;
                final Payload payload = (Payload)this.second;
                final String name = (String)this.third;
                try {
                    final Iterator iterator = entries.iterator();
                    Object next;
                    // next is reset to null before each test, so reaching the end of the list
                    // without a name match leaves entry null and nothing is delivered. The first
                    // matching entry wins.
                    while (true) {
                        next = null;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        next = iterator.next();
                        if (Equality.areEqual(((NamedEntry)next).getName(), name)) {
                            break;
                        }
                    }
                    final NamedEntry entry = (NamedEntry)next;
                    if (entry != null) {
                        final EntryTarget target = entry.getTarget();
                        if (target != null) {
                            // An entry with a null target is skipped. An IllegalArgumentException
                            // from the search or from delivery is swallowed.
                            target.accept(payload);
                        }
                    }
                }
                catch (IllegalArgumentException ex) {}
                return;
            }
            case 7: {
                ((EventDispatcher)this.first).deliverSecondary(EventConverter.convert((SourceEvent)this.second), (SecondaryEvent)this.third);
                return;
            }
            case 6: {
                ((EventDispatcher)this.first).deliverPrimary(EventConverter.convert((SourceEvent)this.second), (PrimaryEvent)this.third);
                return;
            }
            case 5: {
                final StreamOwner owner = (StreamOwner)this.first;
                final StreamCallback callback = (StreamCallback)this.second;
                final CallbackExecutor executor = (CallbackExecutor)this.third;
                final RecordingStream stream = owner.stream;
                // The started check and checkNotReleased both run before any field changes.
                StateChecks.check("AudioStream can not be started when setCallback.", !stream.started.get());
                stream.checkNotReleased();
                stream.callback = callback;
                stream.callbackExecutor = executor;
                // On API 29 and above, any earlier registration is removed first. The recording
                // callback is created only once and reused, and it is registered with the new
                // executor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    final RecordingCallback recordingCallback = stream.recordingCallback;
                    if (recordingCallback != null) {
                        AudioRecordApi.unregisterCallback(stream.audioRecord, recordingCallback);
                    }
                    if (stream.recordingCallback == null) {
                        stream.recordingCallback = new RecordingCallback(stream);
                    }
                    AudioRecordApi.registerCallback(stream.audioRecord, executor, stream.recordingCallback);
                }
                return;
            }
            case 4: {
                ((CallResult)this.second).error("flutter_contacts_error", Helpers.concat("Failed to handle ", ((CallRequest)this.third).method, ": ", ((Throwable)this.first).getMessage()), null);
                return;
            }
            case 3: {
                final MethodHandler handler = (MethodHandler)this.first;
                final CallRequest request = (CallRequest)this.second;
                final CallResult result = (CallResult)this.third;
                Object outcome;
                try {
                    // Any Throwable from the handler is captured instead of propagating. On
                    // failure, a kind-4 error reply is posted to the main handler. A successful
                    // call is left to reply through the handler itself.
                    handler.handle(request, result);
                    outcome = UnitValue.INSTANCE;
                }
                catch (Throwable t) {
                    outcome = new FailureValue(t);
                }
                final Throwable error = Outcomes.exceptionOrNull(outcome);
                if (error != null) {
                    handler.mainHandler.post(new DispatchRunnable(result, request, error));
                }
                return;
            }
            case 2: {
                final AudioTrack audioTrack = (AudioTrack)this.first;
                final Handler handler = (Handler)this.second;
                final ReleaseListener listener = (ReleaseListener)this.third;
                // The finally block runs even if flush or release throws, so the listener
                // notification and the shared count update always happen.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                }
                finally {
                    // The listener is posted only while the handler's looper thread is alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ReleaseTask(listener, 8));
                    }
                    // Under the shared lock, each finished release decrements pendingCount, and
                    // the release that brings it to 0 shuts down and clears the shared executor.
                    // For example, with two releases pending, only the second one does this.
                    synchronized (AudioTrackReleaser.lock) {
                        AudioTrackReleaser.pendingCount--;
                        if (AudioTrackReleaser.pendingCount == 0) {
                            final ExecutorService executor = AudioTrackReleaser.executor;
                            executor.getClass();
                            executor.shutdown();
                            AudioTrackReleaser.executor = null;
                        }
                    }
                }
                return;
            }
            case 1: {
                final AudioRecordSource source = (AudioRecordSource)this.first;
                final Executor executor = (Executor)this.second;
                final DataHolder callback = (DataHolder)this.third;
                // Ordinal 0 stores the executor and the callback. Ordinals 1 and 2 report a
                // diagnostic without storing anything, and any other ordinal is ignored.
                final int ordinal = Helpers.ordinal(source.state);
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        Diagnostics.report("The audio recording callback must be registered before the audio source is started.");
                    }
                }
                else {
                    source.callbackExecutor = executor;
                    source.callback = callback;
                }
                return;
            }
            case 0: {
                final Throwable error = (Throwable)this.first;
                final ResultForwarder forwarder = (ResultForwarder)this.second;
                final List items = (List)this.third;
                // A non-null error takes precedence, and in that case the items are not delivered.
                if (error != null) {
                    forwarder.listener.onError(error);
                }
                else {
                    forwarder.listener.onResult(items);
                }
                return;
            }
        }
    }
}
