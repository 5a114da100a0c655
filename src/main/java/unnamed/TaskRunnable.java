/*
 * Packs many small deferred jobs into one Runnable that holds a target object and an integer kind.
 * run() switches on kind, casts the target to the type that job needs, and either works on it
 * inline or calls a private helper. The constructors fix kind and target together, and each case's
 * cast depends on that pairing, so a mismatched pair fails with ClassCastException only when run
 * is called. Kind 9 does nothing, and any kind without its own case counts down a CountDownLatch
 * target. Several jobs take a lock owned by the target before reading or writing its shared
 * fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.provider.FontsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cloudwebrtc.webrtc.record.FrameCapturer;
import com.hiennv.flutter_callkit_incoming.FlutterCallkitIncomingPlugin;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.apache.tika.parser.external.ExternalParser;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoFrame;

public final class TaskRunnable implements Runnable {
  /**
   * The object the chosen job works on; its real type is decided by kind, not by this declared
   * type.
   */
  public final Object target;

  /**
   * Kind 1: run reads the entry's key as an AutoInitHandler.
   */
  public TaskRunnable(Map.Entry entry, PublishedEvent event) {
    kind = 1;
    target = entry;
  }

  /**
   * Kind 3: run sends an analytics event through this player's collector.
   */
  public TaskRunnable(PlayerCore player, int i) {
    kind = 3;
    target = player;
  }

  /**
   * Kind 4: run hands this message to its recipient.
   */
  public TaskRunnable(PlayerCore player, QueuedMessage message) {
    kind = 4;
    target = message;
  }

  /**
   * Kind and target must match a case in run: for example, kind 25 needs a PrefsQueue, and a kind
   * with no case needs a CountDownLatch.
   */
  public TaskRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Selects the job run performs; it is fixed at construction.
   */
  public final int kind;

  private final void doNothing() {}

  // Builds the emoji typeface and metadata, then reports success or failure to the loader callback.
  private final void loadEmojiTypeface() {
    FontMetadataLoader initializer = (FontMetadataLoader) this.target;
    // A null callback seen under the lock means no one awaits a result, so the font is not fetched
    // at all.
    synchronized (initializer.lock) {
      if (initializer.callback == null) {
        return;
      }
    }

    Throwable throwable;
    try {
      FontResultInfo fontInfo = initializer.retrieveFontInfo();
      int resultCode = fontInfo.resultCode;
      if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
        synchronized (initializer.lock) {
        }
      }

      // Any code other than OK, the unavailable code included, becomes a RuntimeException and is
      // reported through onFailed below.
      if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
      }

      MetadataRepository repository;
      try {
        // The sections nest: createFromFontInfo and MetadataRepo.create each close in their own
        // finally, and buildTypeface closes last in the outer finally, so begin and end calls stay
        // paired even when a step throws.
        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
        Context context = initializer.context;
        FontResultInfo[] fonts = new FontResultInfo[]{fontInfo};
        Trace.beginSection(TraceLabels.sectionName("TypefaceCompat.createFromFontInfo"));
        Typeface typeface;
        try {
          typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, Typeface.NORMAL);
        } finally {
          Trace.endSection();
        }

        MappedByteBuffer buffer = FontBufferMapper.mapFont(initializer.context, fontInfo.uri);
        // Both the mapped buffer and the typeface are required; a null from either aborts with
        // this exception, which also ends up in onFailed.
        if (buffer == null || typeface == null) {
          throw new RuntimeException("Unable to open file.");
        }

        try {
          Trace.beginSection("EmojiCompat.MetadataRepo.create");
          repository = new MetadataRepository(typeface, MetadataParser.parse(buffer));
        } finally {
          Trace.endSection();
        }
      } finally {
        Trace.endSection();
      }

      // The callback is read again and null-checked under the lock instead of reusing the
      // reference checked at the start.
      synchronized (initializer.lock) {
        LoadCallback cb = initializer.callback;
        if (cb != null) {
          cb.onLoaded(repository);
        }
      }

      // cleanUp runs after success and after failure; the return here keeps a successful load from
      // also reaching the failure path.
      initializer.cleanUp();
      return;
    } catch (Throwable thrown) {
      throwable = thrown;
    }

    synchronized (initializer.lock) {
      LoadCallback cb = initializer.callback;
      if (cb != null) {
        cb.onFailed(throwable);
      }
    }

    initializer.cleanUp();
  }

  // Writes the queued strings, each followed by the separator, under the queue's key.
  private final void saveStrings() {
    PrefsQueue prefsQueue = (PrefsQueue) this.target;
    // The queue's own monitor is held while iterating and writing.
    synchronized (prefsQueue.queue) {
      SharedPreferences.Editor editor = prefsQueue.prefs.edit();
      String key = prefsQueue.key;
      StringBuilder builder = new StringBuilder();
      // Every item gets a trailing separator: queue [a, b] with separator "," stores "a,b,", and
      // an empty queue stores an empty string.
      for (String item : prefsQueue.queue) {
        builder.append(item);
        builder.append(prefsQueue.separator);
      }
      // apply() commits the edit to memory at once and writes it to disk in the background.
      editor.putString(key, builder.toString()).apply();
    }
  }

  private final void releasePendingFrame() {
    FrameDispatcher dispatcher = (FrameDispatcher) this.target;
    // The pending frame is taken out of its slot before dispatch, so it is sent once; dispatch
    // runs while frameLock is still held.
    synchronized (dispatcher.frameLock) {
      dispatcher.pendingCallback = null;
      FrameData pending = dispatcher.pendingFrame;
      if (pending != null) {
        dispatcher.pendingFrame = null;
        dispatcher.dispatch(pending);
      }
    }
  }

  private final void publishAudioSessionId() {
    MediaSessionHost host = (MediaSessionHost) this.target;
    AudioSessionNotifier notifier = host.audioSessionListener;
    Context context = host.context;
    int generatedId = AudioManagerProvider.getAudioManager(context).generateAudioSessionId();
    // -1 means no session id could be generated
    Integer sessionId = notifier.audioSessionId = generatedId == -1 ? 0 : generatedId;
    AudioSessionTask task = new AudioSessionTask(notifier, sessionId, 0);
    ThreadHandler handlerWrapper = notifier.eventHandler;
    // The task is posted only while the handler's looper thread is alive.
    if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
      handlerWrapper.post(task);
    }
  }

  private final void sendAnalyticsEvent() {
    AnalyticsEventSender sender = ((PlayerCore) this.target).analyticsCollector;
    sender.sendEvent(sender.currentEventTime(), 1034, new AnalyticsEventAction(14));
  }

  private final void deliverMessageOnExternalThread() {
    QueuedMessage message = (QueuedMessage) this.target;
    try {
      // The message's monitor is taken and released before the recipient is called.
      synchronized (message) {
      }
      try {
        message.recipient.handleMessage(message.messageType, message.payload);
      } finally {
        // In finally, so the message is marked processed even when the recipient throws.
        message.markProcessed(true);
      }
    } catch (PlayerFailure failure) {
      PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
      ErrorUtil.propagate(failure);
    }
  }

  private final void processStream() {
    InputStream stream = (InputStream) this.target;
    ExternalParser.a(stream);
  }

  private final void processIncomingNotification() {
    Bundle data = (Bundle) this.target;
    FlutterCallkitIncomingPlugin.Companion.a(data);
  }

  private final void forwardToCallkit() {
    FlutterCallkitIncomingPlugin.Companion.b(this.target);
  }

  private final void prefetchDefaultFontManager() {
    ((FontPrefetchTask) this.target).host.flutterJni.prefetchDefaultFontManager();
  }

  private final void reportNotImplemented() {
    ((ResultHolder) this.target).result.notImplemented();
  }

  // Re-estimates bandwidth when the network type changes.
  private final void onNetworkTypeChanged() {
    NetworkTypeNotifier notifier = (NetworkTypeNotifier) this.target;
    // With no listener present, nothing is re-estimated.
    NetworkListener listener = notifier.listenerRef.get();
    if (listener != null) {
      int networkType = notifier.observer.getNetworkType();
      BandwidthEstimator collector = listener.meter;
      synchronized (collector) {
        int previousType = collector.networkType;
        // Proceeds only when no type is stored yet (0) or resets are enabled, and the type differs
        // or no country code is cached; for example, previous 0, new 0 with a country code set is
        // skipped.
        if ((previousType == 0 || collector.resetOnNetworkTypeChange)
            && (previousType != networkType || collector.countryCode == null)) {
          collector.networkType = networkType;
          // Types 0, 1 and 8 store the new type but leave the estimate and samples untouched.
          if (networkType != 1 && networkType != 0 && networkType != 8) {
            // The country code is resolved once and cached: the network's country from
            // TelephonyManager when it is non-empty, otherwise the default locale's country,
            // upper-cased both ways.
            if (collector.countryCode == null) {
              Context context = collector.context;
              String countryCode;
              TelephonyManager telephonyManager;
              String networkCountryIso;
              if (context != null
                  && (telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                  != null
                  && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                countryCode = CaseUtil.toUpperInvariant(networkCountryIso);
              } else {
                countryCode = CaseUtil.toUpperInvariant(Locale.getDefault().getCountry());
              }
              collector.countryCode = countryCode;
            }

            collector.bitrateEstimate = collector.initialBitrateEstimate(networkType);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Elapsed time counts only while streams are open: start 1000 ms, now 1500 ms, one
            // stream gives 500; no streams gives 0.
            int duration = collector.streamCount > 0 ? (int) (elapsedRealtime - collector.sampleStartTimeMs) : 0;
            // The partial sample is reported with the new estimate before the counters are zeroed
            // below.
            collector.reportSample(collector.sampleBytesTransferred, duration, collector.bitrateEstimate);
            collector.sampleStartTimeMs = elapsedRealtime;
            collector.sampleBytesTransferred = 0L;
            collector.totalBytesTransferred = 0L;
            collector.totalElapsedTimeMs = 0L;
            PercentileWindow window = collector.slidingPercentile;
            // Emptying the percentile window keeps samples from the old network type out of later
            // estimates.
            window.samples.clear();
            window.sortOrder = -1;
            window.nextIndex = 0;
            window.totalWeight = 0;
          }
        }
      }
    }
  }

  private final void releaseCachedViews() {
    io.flutter.plugin.platform.c controller = (io.flutter.plugin.platform.c) this.target;
    controller.e(false);
  }

  private final void finishBatch() {
    BatchTracker tracker = (BatchTracker) this.target;
    tracker.pendingBatches--;
  }

  private final void runRefresh() {
    Refresher refresher = (Refresher) this.target;
    refresher.refresh();
  }

  // Sends ON_PAUSE once nothing is resumed, then ON_STOP once nothing is started.
  private final void dispatchPauseAndStop() {
    AppLifecycleTracker tracker = (AppLifecycleTracker) this.target;
    LifecycleStateRegistry lifecycle = tracker.registry;
    // ON_PAUSE is sent only when no activity is resumed, and pauseSent records it.
    if (tracker.resumedCount == 0) {
      tracker.pauseSent = true;
      lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
    }

    // ON_STOP requires pauseSent, so a stop never comes before a pause; with both counts at 0,
    // both events fire in this order.
    if (tracker.startedCount == 0 && tracker.pauseSent) {
      lifecycle.handleEvent(LifecycleEvent.ON_STOP);
      tracker.stopSent = true;
    }
  }

  private final void retryVideoSetup() {
    VideoSetupRetry retry = ((RetryTask) this.target).retryState;
    // A cancelled retry does nothing; otherwise setup runs again once the recorder's readiness
    // future completes, on the recorder's executor.
    if (!retry.cancelled) {
      RecorderLog.debug("Recorder", "Retry setupVideo #" + retry.attempt);
      MediaSpecInfo mediaSpec = retry.mediaSpec;
      EncoderFactory encoderFactory = retry.encoderFactory;
      VideoRecorder recorder = retry.recorder;
      recorder.readinessFuture().addListener(new VideoSetupTask(retry, mediaSpec, encoderFactory, 1), recorder.executor);
    }
  }

  private final void notifyScreenCapturer() {
    ScreenCapturerAndroid capturer = (ScreenCapturerAndroid) this.target;
    ScreenCapturerAndroid.a(capturer);
  }

  private final void endSession() {
    SessionController owner = ((SessionCallback) this.target).controller;
    // ended is set in every case, but finish runs only when state is 2.
    owner.ended = true;
    if (owner.state == 2) {
      owner.finish();
    }
  }

  private final void stopTraces() {
    TraceRegistry traces = ((MetadataRepository) this.target).traceSessions;
    // A null registry means there are no traces to stop.
    if (traces != null) {
      for (TraceHandle trace : traces.values()) {
        trace.stop();
      }
    }
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((DeferredAction) this.target).perform();
        return;
      case 1: {
        // The entry's key is cast to AutoInitHandler; nothing is called while its auto-init is
        // disabled.
        AutoInitState autoInit = ((AutoInitHandler) ((Map.Entry) this.target).getKey()).autoInit;
        if (autoInit.isEnabled()) {
          autoInit.messaging.k();
        }
        return;
      }
      case 2:
        publishAudioSessionId();
        return;
      case 3:
        sendAnalyticsEvent();
        return;
      case 4:
        deliverMessageOnExternalThread();
        return;
      case 5:
        processStream();
        return;
      case 6:
        processIncomingNotification();
        return;
      case 7:
        forwardToCallkit();
        return;
      case 8:
        prefetchDefaultFontManager();
        return;
      case 9:
        // Kind 9 does nothing; break and return end run the same way here.
        break;
      case 10:
        loadEmojiTypeface();
        break;
      case 11:
        FrameCapturer.a((FrameCapturer) this.target);
        return;
      case 12:
        ((ScheduledWork) this.target).runWork();
        return;
      case 13:
        releasePendingFrame();
        return;
      case 14:
        ((VideoFrame.I420Buffer) this.target).release();
        return;
      case 15: {
        ListenerUpdater updater = (ListenerUpdater) this.target;
        // Without a client, nothing is refreshed or notified.
        if (updater.client != null) {
          updater.refresh();
          ListenerRegistry registry = updater.registry;
          Set keys = updater.keyFilter;
          synchronized (registry.lock) {
            // Without a key filter every registered listener is notified.
            for (Iterator iterator = (keys == null ? registry.listeners.keySet() : keys).iterator(); iterator.hasNext();) {
              ListenerKey key = (ListenerKey) iterator.next();
              // Filter keys that have no registered listener are skipped.
              if (registry.listeners.containsKey(key)) {
                registry.notifyEntry(registry.listeners.get(key));
              }
            }
          }
        }
        return;
      }
      case 16: {
        EncoderThread encoder = (EncoderThread) this.target;
        // For example, 44100 Hz stereo gives bytesPerMicro = 2 × 44100 × 2 × 1e-6 = 0.1764.
        MediaFormat format = encoder.format;
        // 16-bit PCM bytes per microsecond
        encoder.bytesPerMicro = 2.0F * format.getInteger(MediaFormat.KEY_SAMPLE_RATE) * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) * 1e-06F;
        MediaCodec createdCodec = null;

        Exception failure;
        try {
          MediaCodec codec = MediaCodec.createByCodecName(encoder.codecName);
          // Kept as soon as the codec exists, so the failure path can release it if configure,
          // start or the track lookup throws.
          createdCodec = codec;
          codec.setCallback(new CodecCallback(encoder), new Handler(encoder.getLooper()));
          codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
          codec.start();
          EncodedTrack track = encoder.trackProvider.obtainTrack(encoder.config.trackIndex);
          // The encoder's codec and track are set only after every step above has succeeded.
          encoder.codec = codec;
          encoder.track = track;
          return;
        } catch (Exception e) {
          failure = e;
        }

        // Null only when createByCodecName itself threw, leaving nothing to release.
        if (createdCodec != null) {
          createdCodec.release();
        }

        // The partly built codec is released before the failure is reported.
        encoder.fail(failure);
        return;
      }
      case 17:
        reportNotImplemented();
        return;
      case 18:
        onNetworkTypeChanged();
        return;
      case 19:
        releaseCachedViews();
        return;
      case 20:
        finishBatch();
        return;
      case 21:
        runRefresh();
        return;
      case 22:
        dispatchPauseAndStop();
        return;
      case 23:
        retryVideoSetup();
        return;
      case 24:
        notifyScreenCapturer();
        return;
      case 25:
        saveStrings();
        return;
      case 26:
        endSession();
        return;
      case 27:
        ((PendingJob) this.target).runJob();
        return;
      case 28:
        stopTraces();
        return;
      // Any kind below 0 or above 28 lands here and expects a CountDownLatch target.
      default:
        ((CountDownLatch) this.target).countDown();
        return;
    }
  }
}
