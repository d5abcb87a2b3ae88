/*
 * Robolectric tests that drive Flutter channels through a per-test EngineMessenger: each message
 * is JSON-encoded, sent on a named channel, and its decoded replies are collected so a test checks
 * both their content and their count. Method calls are maps of method and args; a success decodes
 * as a one-element list of the result, an error as a list starting with "error" and a message, and
 * the empty reply as null. Each test wires its handlers before sending: platform views through a
 * TaggedHolder around a ContextHolder and ViewChannelHandler, accessibility through a
 * ChannelHolder whose delegate is swapped mid-test, scribe and navigation through tagged holders,
 * and settings through SettingsChannelHolder.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import io.flutter.embedding.engine.EngineMessenger;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;
import io.flutter.view.AccessibilityMessageHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChannelsTest {
   /**
    * A success with a null result decodes to this one-element list.
    */
   private static final List<Object> NULL_SUCCESS = Collections.singletonList(null);

   /**
    * JUnit makes a new instance for each test, so handlers registered in one test never answer in
    * another.
    */
   private final EngineMessenger messenger = new EngineMessenger();
   private final Context context = RuntimeEnvironment.getApplication();

   /** The replies sent to one message, decoded; a null entry is the empty reply. */
   private List<Object> send(String channel, Object message) {
      List<Object> replies = new ArrayList<>();
      // The replies list is read as soon as send returns, and call asserts a count on it, so these
      // tests need replies to arrive during send.
      messenger.send(channel, JsonCodec.INSTANCE.encode(message), reply -> replies.add(JsonCodec.INSTANCE.decode(reply)));
      return replies;
   }

   /** The one reply to a method call. */
   private Object call(String channel, String method, Object arguments) {
      // The keys method and args are the call shape the channel handlers decode.
      Map<String, Object> call = new HashMap<>();
      call.put("method", method);
      call.put("args", arguments);
      List<Object> replies = send(channel, call);
      // Exactly one reply must come back; none or several fail the test here.
      assertEquals(1, replies.size());
      return replies.get(0);
   }

   private static Map<String, Object> map(Object... keysAndValues) {
      Map<String, Object> map = new HashMap<>();
      // Entries are read as key and value pairs; an odd count throws
      // ArrayIndexOutOfBoundsException on the last key.
      for (int index = 0; index < keysAndValues.length; index += 2) {
         map.put((String) keysAndValues[index], keysAndValues[index + 1]);
      }
      return map;
   }

   /**
    * The flutterJni given is what isSurfaceControlEnabled answers from: null answers false and new
    * FlutterJNI(true) answers true.
    */
   private PlatformViewsManager platformViews(FlutterJNI flutterJni) {
      PlatformViewsManager manager = new PlatformViewsManager(context, flutterJni);
      TaggedHolder holder = new TaggedHolder(new ContextHolder(new ViewChannelHandler(manager)), 0);
      new ChannelHolder(messenger, "flutter/platform_views", MethodCodecs.JSON, 20).setHandler(holder);
      return manager;
   }

   @Test
   public void platformViewCallsOnUnknownViewsAnswerErrorsOrNullSuccess() {
      platformViews(null);
      List<?> created = (List<?>) call("flutter/platform_views", "create", map("id", 3, "viewType", "webview", "direction", 0));
      assertEquals("error", created.get(0));
      assertTrue(((String) created.get(1)).contains("unregistered type: webview"));
      assertNull(created.get(2));

      assertEquals(NULL_SUCCESS, call("flutter/platform_views", "clearFocus", 3));
      // The touch arguments are a 16-entry list whose first entry is the view id, 3.
      List<Object> touch = Arrays.asList(3, 1.5, 2.5, 0, 1, Arrays.asList(), Arrays.asList(), 0, 0, 1.5, 2.5, 0, 0, 0, 0, 100);
      assertEquals(NULL_SUCCESS, call("flutter/platform_views", "touch", touch));
      assertEquals(NULL_SUCCESS, call("flutter/platform_views", "setDirection", map("id", 3, "direction", 1)));
      assertEquals(Arrays.asList(false), call("flutter/platform_views", "isSurfaceControlEnabled", null));
      // resize gets only the empty reply, which decodes to null rather than a result list.
      assertNull(call("flutter/platform_views", "resize", map("id", 3)));
   }

   @Test
   public void platformViewsAnswerTheEngineFlagAndDisposeTrackedViewsOnce() {
      PlatformViewsManager manager = platformViews(new FlutterJNI(true));
      assertEquals(Arrays.asList(true), call("flutter/platform_views", "isSurfaceControlEnabled", null));

      // The view goes straight into the manager's map, so no create call is needed before dispose.
      manager.views.put(7, new View(context));
      assertEquals(NULL_SUCCESS, call("flutter/platform_views", "dispose", map("id", 7)));
      assertTrue(manager.views.isEmpty());
      // The second dispose finds nothing to remove, so ViewChannelHandler's IllegalStateException
      // message comes back as an error.
      List<?> again = (List<?>) call("flutter/platform_views", "dispose", map("id", 7));
      assertEquals("error", again.get(0));
      assertTrue(((String) again.get(1)).contains("unknown platform view with id: 7"));
   }

   @Test
   public void platformViewCallsOnTrackedViewsActAndFailingCallsAnswerErrors() {
      PlatformViewsManager manager = platformViews(null);
      View view = new View(context);
      manager.views.put(7, view);
      assertEquals(NULL_SUCCESS, call("flutter/platform_views", "clearFocus", 7));
      assertEquals(NULL_SUCCESS, call("flutter/platform_views", "setDirection", map("id", 7, "direction", View.LAYOUT_DIRECTION_RTL)));
      // The direction is read back from the view itself, which shows that setDirection reached the
      // tracked view.
      assertEquals(View.LAYOUT_DIRECTION_RTL, view.getRawLayoutDirection());

      // With only two entries the touch list is too short, and the handler's failure is answered
      // as an error naming IndexOutOfBoundsException.
      List<?> touch = (List<?>) call("flutter/platform_views", "touch", Arrays.asList(7, 1.5));
      assertEquals("error", touch.get(0));
      assertTrue(((String) touch.get(1)).contains("IndexOutOfBoundsException"));
   }

   /** A view that keeps what it was asked to announce. */
   private static final class AnnouncingView extends View {
      final List<CharSequence> announced = new ArrayList<>();

      AnnouncingView(Context context) {
         super(context);
      }

      @Override
      public void announceForAccessibility(CharSequence text) {
         announced.add(text);
      }
   }

   @Test
   public void accessibilityMessagesReachTheBridgeAndGetOneNullReply() {
      ChannelHolder channel = new ChannelHolder(messenger, "flutter/accessibility", JsonCodec.INSTANCE, 5);
      channel.setHandler(new TaggedHolder(channel, 5));
      List<Object> nullReply = Collections.singletonList(null);
      // Before any delegate is set, a message still gets exactly one empty reply.
      assertEquals(nullReply, send("flutter/accessibility", map("type", "tap", "nodeId", 4)));

      AnnouncingView view = new AnnouncingView(context);
      AccessibilityBridge bridge = new AccessibilityBridge(view);
      // Later messages go to this delegate, so the bridge records only what is sent from here on.
      channel.delegate = new AccessibilityMessageHandler(bridge);
      assertEquals(nullReply, send("flutter/accessibility", map("type", "tap", "nodeId", 4)));
      assertEquals(nullReply, send("flutter/accessibility", map("type", "longPress", "nodeId", 5)));
      assertEquals(nullReply, send("flutter/accessibility", map("type", "focus", "nodeId", 6)));
      assertEquals(nullReply, send("flutter/accessibility", map("type", "tap")));
      assertEquals(3, bridge.requested.size());
      // Each entry is the node id followed by an action code: tap gives 1, longPress gives 2 and
      // focus gives 8.
      assertArrayEquals(new int[]{4, 1}, bridge.requested.get(0));
      assertArrayEquals(new int[]{5, 2}, bridge.requested.get(1));
      // The tap without a nodeId was still replied to, but it recorded nothing, which is why the
      // count is 3.
      assertArrayEquals(new int[]{6, 8}, bridge.requested.get(2));

      assertEquals(nullReply, send("flutter/accessibility", map("type", "tooltip", "data", map("message", "Hint"))));
      // After a tooltip the bridge has sent three events, while requested keeps its three entries.
      assertEquals(3, bridge.sent.size());
      assertEquals(nullReply, send("flutter/accessibility", map("type", "announce", "data", map("message", "Saved"))));
      assertEquals(Arrays.asList("Saved"), view.announced);
      assertEquals(nullReply, send("flutter/accessibility", map("type", "other")));
      // An unknown type and an announce without data are both answered with the one empty reply
      // and add no announcement.
      assertEquals(nullReply, send("flutter/accessibility", map("type", "announce")));
   }

   @Test
   public void scribeAndNavigationChannelsAnswerCalls() {
      // After a holder tagged 15, scribe calls get a null success from TaggedCallback, while
      // navigation gets only the empty reply.
      new TaggedHolder(messenger, 15);
      assertEquals(NULL_SUCCESS, call("flutter/scribe", "Scribe.isFeatureAvailable", null));
      assertNull(call("flutter/navigation", "routeInformationUpdated", null));

      new TaggedHolder(messenger, 2);
      // Once a holder tagged 2 is made, navigation calls get a null success.
      assertEquals(NULL_SUCCESS, call("flutter/navigation", "routeInformationUpdated", map("uri", "/home", "replace", false)));
   }

   @Test
   public void settingsChannelCarriesJsonMessagesOnFlutterSettings() {
      List<Object> received = new ArrayList<>();
      // A ReplyHandler takes the raw message rather than a method call, and its reply map comes
      // back as the one reply.
      new SettingsChannelHolder(messenger).channel.setHandler((ReplyHandler) (message, reply) -> {
         received.add(message);
         reply.reply(map("ok", true));
      });
      Map<String, Object> settings = map("textScaleFactor", 1.5, "alwaysUse24HourFormat", true, "platformBrightness", "dark");
      assertEquals(Arrays.asList(map("ok", true)), send("flutter/settings", settings));
      // The handler receives the settings map exactly as it was sent, after the JSON round trip.
      assertEquals(Arrays.asList(settings), received);
   }
}
