/*
 * A multi-purpose holder whose behavior depends on an integer type tag and a single untyped value
 * field. Each interface method casts value to the shape its role needs, such as a dependency
 * index, a byte-sequence stack, a task completion source, a platform channel or a callback. The
 * constructors choose the tag and seed value, so callers may only use the methods that match how
 * the instance was built. onSuccess and onError dispatch on the tag. Other methods decode account
 * JSON, encode protobuf groups, build balanced ropes and answer Flutter platform-view and
 * accessibility channel messages.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BoundServiceClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;
import io.flutter.view.AccessibilityMessageHandler;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements ReplyHandler, DependencyLookup, SplitStrategy, CallHandler, StateStore, ResponseCallback, ResultCallback, OnFailureListener, ClientCall {
	/**
	 * Volatile, so a reference stored by one thread is seen fully initialized by other threads.
	 */
	public static volatile TaggedHolder instance;
	/**
	 * Its actual class is fixed by the constructor used and read back through casts in the
	 * methods. A mismatch throws ClassCastException.
	 */
	public Object value;
	public final int type;

	/**
	 * Seeds value from the tag. Tag 6 gives an ArrayList with capacity 20, 9 a DependencyIndex, 14
	 * the ArrayDeque that pushByteString uses as its stack, and 24 an empty ArrayList. Every other
	 * tag gets a HashSet.
	 */
	public TaggedHolder(int type) {
		this.type = type;
		switch (type) {
			case 6:
				value = new ArrayList(20);
				break;
			case 9:
				value = new DependencyIndex(1);
				break;
			case 14:
				value = new ArrayDeque();
				break;
			case 24:
				value = new ArrayList();
				break;
			default:
				value = new HashSet();
				break;
		}
	}

	public TaggedHolder(Object value, int type) {
		this.type = type;
		this.value = value;
	}

	/**
	 * Only the tag is set; the flag is ignored and value stays null.
	 */
	public TaggedHolder(int i, boolean flag) {
		type = i;
	}

	/**
	 * Tag 20 routes onSuccess and onError to this LookupCallback. The context is only checked for
	 * null, and that check runs after the fields are assigned.
	 */
	public TaggedHolder(ContextHolder context, LookupCallback callback) {
		type = 20;
		value = callback;
		Objects.requireNonNull(context);
	}

	/**
	 * Tag 21 routes onSuccess and onError to this CodeCallback, passing only the response code on
	 * success.
	 */
	public TaggedHolder(ContextHolder context, CodeCallback callback) {
		type = 21;
		value = callback;
		Objects.requireNonNull(context);
	}

	/**
	 * An empty input is replaced by the shared immutable EMPTY_LIST. Otherwise an unmodifiable
	 * view of the list is stored, so later changes to the list still show through it.
	 */
	public TaggedHolder(ArrayList list) {
		type = 24;
		if (!list.isEmpty()) {
			value = Collections.unmodifiableList(list);
		} else {
			value = Collections.EMPTY_LIST;
		}
	}

	/**
	 * The middle argument is not stored.
	 */
	public TaggedHolder(int type, Object ignored, Object value) {
		this.type = type;
		this.value = value;
	}

	/**
	 * Accepts 48 through 57 inclusive, plus 35 and 42. For example, 57 returns true and 58 returns
	 * false.
	 */
	public static boolean isDtmfKey(int i) {
		if (48 <= i && i < 58) {
			return true;
		}
		return i == 35 || i == 42;
	}

	/**
	 * A null or empty array yields a holder with an empty list. Each element becomes a
	 * ProviderAccountInfo with six normalized string fields copied in and extra left null. A
	 * non-object element makes getJSONObject throw JSONException.
	 */
	public static TaggedHolder fromJsonArray(JSONArray jsonArray) throws JSONException {
		if (jsonArray == null || jsonArray.length() == 0) {
			return new TaggedHolder(new ArrayList());
		}

		ArrayList users = new ArrayList();
		for (int index = 0; index < jsonArray.length(); index++) {
			JSONObject userJson = jsonArray.getJSONObject(index);
			ProviderAccountInfo user;
			if (userJson == null) {
				user = new ProviderAccountInfo();
			} else {
				String federatedId = StringNormalizer.normalize(userJson.optString("federatedId"));
				String displayName = StringNormalizer.normalize(userJson.optString("displayName"));
				String photoUrl = StringNormalizer.normalize(userJson.optString("photoUrl"));
				String providerId = StringNormalizer.normalize(userJson.optString("providerId"));
				String phoneNumber = StringNormalizer.normalize(userJson.optString("phoneNumber"));
				String email = StringNormalizer.normalize(userJson.optString("email"));
				user = new ProviderAccountInfo();
				user.federatedId = federatedId;
				user.displayName = displayName;
				user.photoUrl = photoUrl;
				user.providerId = providerId;
				user.extra = null;
				user.phoneNumber = phoneNumber;
				user.email = email;
			}
			users.add(user);
		}
		return new TaggedHolder(users);
	}

	@Override
	public List lookup(String key) {
		// Returns a fresh ArrayList copy of the set registered under key, so callers can change it
		// without touching the index. An unknown key gives an immutable empty list.
		HashSet entries = (HashSet) ((DependencyIndex) value).index.get(key);
		return entries != null ? new ArrayList(entries) : Collections.emptyList();
	}

	@Override
	public void accept(Object client, Object taskSource) {
		// Writes a Binder transaction in a fixed order: the interface token, then the callback
		// binder that completes the task source, then the request. It sends the parcel with code
		// 1, and the reading side must consume the fields in this same order.
		ApiRequest request = (ApiRequest) value;
		BoundServiceClient gmsClient = (PlayServicesClient) client;
		TaskCompletionSource source = (TaskCompletionSource) taskSource;
		TaskBinderCallback callback = new TaskBinderCallback(source, 1);
		BaseProxy proxy = (ServiceProxy) gmsClient.getService();
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(proxy.descriptor);
		parcel.writeStrongBinder(callback);
		ParcelHelper.writeParcelable(parcel, request);
		proxy.transact(parcel, 1);
	}

	@Override
	public void register(Dependency dependency) {
		((DependencyIndex) value).add(dependency);
	}

	/**
	 * These store callbacks do nothing, and the query methods below return fixed answers: priority
	 * 1, a null list, a null name, empty state and no entries.
	 */
	@Override
	public void attach(Entry entry) {
	}

	@Override
	public int priorityOf(StoreKey key) {
		return 1;
	}

	@Override
	public void stop() {
	}

	@Override
	public void detach(Entry entry) {
	}

	@Override
	public Iterator split(MatcherHolder holder, CharSequence charSequence) {
		// Splits the input with the pattern held in value, using a new matcher on each call.
		return new SplitIterator(charSequence, new MatcherHolder(((RegexHolder) value).pattern.matcher(charSequence)), 1);
	}

	@Override
	public List listFor(StoreKey key) {
		return null;
	}

	@Override
	public void onMethodCall(ChannelCall call, CallResult result) {
		// Dispatches platform-view channel calls by method name. Only a handler stored as the
		// holder's delegate lets any case run.
		ContextHolder holder = (ContextHolder) value;
		ViewChannelHandler handler = (ViewChannelHandler) holder.delegate;
		if (handler != null) {
			String method = call.method;
			Object arguments = call.arguments;
			boolean surfaceControlEnabled = false;
			switch (method) {
				case "create":
					Map createArgs = (Map) arguments;
					if (createArgs.containsKey("params")) {
						ByteBuffer.wrap((byte[]) createArgs.get("params"));
					}
					try {
						((Integer) createArgs.get("id")).intValue();
						String viewType = (String) createArgs.get("viewType");
						((Integer) createArgs.get("direction")).intValue();
						// A view type with no registered factory raises IllegalStateException,
						// which the catch turns into an error reply carrying the stack trace.
						if (((PlatformViewsManager) handler.controller).registry.factories.get(viewType) == null) {
							throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
						}
						throw new ClassCastException();
					} catch (IllegalStateException e) {
						result.error("error", Log.getStackTraceString(e), null);
						break;
					}
				case "clearFocus":
					// An id with no tracked view is logged and answered with success and a null
					// result rather than an error.
					int focusViewId = ((Integer) arguments).intValue();
					try {
						View focusView = ((PlatformViewsManager) handler.controller).views.get(focusViewId);
						if (focusView != null) {
							focusView.clearFocus();
							result.success(null);
						} else {
							Log.e("PlatformViewsController2", "Clearing focus on an unknown view with id: " + focusViewId);
							result.success(null);
						}
					} catch (IllegalStateException e) {
						result.error("error", Log.getStackTraceString(e), null);
						break;
					}
					break;
				case "touch":
					List touchArgs = (List) arguments;
					// Entries 0 to 15 are read and cast in turn. A short list throws
					// IndexOutOfBoundsException and a wrongly typed entry throws
					// ClassCastException, and neither is caught in this method.
					int touchViewId = ((Integer) touchArgs.get(0)).intValue();
					Number number = (Number) touchArgs.get(1);
					Number otherNumber = (Number) touchArgs.get(2);
					((Integer) touchArgs.get(3)).intValue();
					((Integer) touchArgs.get(4)).intValue();
					touchArgs.get(5);
					touchArgs.get(6);
					((Integer) touchArgs.get(7)).intValue();
					((Integer) touchArgs.get(8)).intValue();
					((Double) touchArgs.get(9)).getClass();
					((Double) touchArgs.get(10)).getClass();
					((Integer) touchArgs.get(11)).intValue();
					((Integer) touchArgs.get(12)).intValue();
					((Integer) touchArgs.get(13)).intValue();
					((Integer) touchArgs.get(14)).intValue();
					((Number) touchArgs.get(15)).longValue();
					try {
						PlatformViewsManager manager = (PlatformViewsManager) handler.controller;
						float density = manager.context.getResources().getDisplayMetrics().density;
						// As with clearFocus, an unknown view id is logged and answered with null
						// success.
						if (manager.views.get(touchViewId) != null) {
							throw new ClassCastException();
						} else {
							Log.e("PlatformViewsController2", "Sending touch to an unknown view with id: " + touchViewId);
							result.success(null);
						}
					} catch (IllegalStateException e) {
						result.error("error", Log.getStackTraceString(e), null);
						break;
					}
					break;
				case "setDirection":
					Map directionArgs = (Map) arguments;
					int directionViewId = ((Integer) directionArgs.get("id")).intValue();
					int direction = ((Integer) directionArgs.get("direction")).intValue();
					try {
						// The id and the direction are both cast before the lookup, so a missing
						// direction fails before this method replies, and the channel answers it
						// with an error.
						View directionView = ((PlatformViewsManager) handler.controller).views.get(directionViewId);
						if (directionView != null) {
							directionView.setLayoutDirection(direction);
							result.success(null);
						} else {
							Log.e("PlatformViewsController2", "Setting direction to an unknown view with id: " + directionViewId);
							result.success(null);
						}
					} catch (IllegalStateException e) {
						result.error("error", Log.getStackTraceString(e), null);
						break;
					}
					break;
				case "isSurfaceControlEnabled":
					// Replies false when there is no engine JNI handle, and otherwise whatever the
					// engine reports.
					FlutterJNI flutterJni = ((PlatformViewsManager) handler.controller).flutterJni;
					if (flutterJni != null) {
						surfaceControlEnabled = flutterJni.IsSurfaceControlEnabled();
					}
					result.success(surfaceControlEnabled);
					break;
				case "dispose":
					int disposeViewId = ((Integer) ((Map) arguments).get("id")).intValue();
					// An IllegalStateException from dispose becomes an error reply instead of
					// escaping to the channel.
					try {
						handler.dispose(disposeViewId);
						result.success(null);
					} catch (IllegalStateException e) {
						result.error("error", Log.getStackTraceString(e), null);
						break;
					}
					break;
				// Unknown method names get the channel's standard not-implemented reply.
				default:
					result.notImplemented();
					break;
			}
		}
	}

	@Override
	public void consume(StoreEvent event) {
	}

	@Override
	public StoreState stateFor(StoreKey key) {
		return StoreState.EMPTY;
	}

	@Override
	public StoreState stateForName(String str) {
		return StoreState.EMPTY;
	}

	@Override
	public void remove(StoreKey arg) {
	}

	@Override
	public void putState(String str, StoreState state) {
	}

	@Override
	public void onSuccess(ServiceResponse response) {
		// Tag 20 passes the whole response cast as a lookup response, and tag 21 passes only its
		// code. Every other tag forwards to a ResponseCallback held in value. A response of the
		// wrong class for the tag throws ClassCastException.
		switch (type) {
			case 20:
				((LookupCallback) value).handleResponse((LookupResponse) response);
				return;
			case 21:
				((CodeCallback) value).handleCode(((CodeResponse) response).code);
				return;
			default:
				((ResponseCallback) value).onSuccess((GenericResponse) response);
				return;
		}
	}

	@Override
	public void onFailure(Exception exc) {
		// The failure is always logged. Only an AuthException whose code ends in
		// UNAUTHORIZED_DOMAIN fails the task. Any other error completes it with an all-null
		// TokenResult so the caller proceeds without a token. The try variants leave an already
		// completed task unchanged.
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource) value;
		RecaptchaSetting setting = RecaptchaSetting.DEFAULT;
		Log.e("v30", "Failed to get reCAPTCHA token with error [" + exc.getMessage() + "]- calling backend without app verification");
		if ((exc instanceof AuthException) && ((AuthException) exc).code.endsWith("UNAUTHORIZED_DOMAIN")) {
			taskCompletionSource.trySetException(exc);
		} else {
			taskCompletionSource.trySetResult(new TokenResult(null, null, null));
		}
	}

	@Override
	public void onMessage(Object message, MessageReply reply) {
		// Without a delegate, the message is answered with null at once.
		ChannelHolder channel = (ChannelHolder) value;
		if (channel.delegate == null) {
			reply.reply(null);
			return;
		}
		HashMap messageMap = (HashMap) message;
		String eventType = (String) messageMap.get("type");
		HashMap data = (HashMap) messageMap.get("data");
		switch (eventType) {
			case "tap":
				// tap, longPress and focus read nodeId from the top-level map and pass it on with
				// the view clicked, long clicked and focused event types. A missing nodeId makes
				// the case do nothing.
				Integer tapNodeId = (Integer) messageMap.get("nodeId");
				if (tapNodeId != null) {
					AccessibilityMessageHandler tapHandler = (AccessibilityMessageHandler) channel.delegate;
					int tapId = tapNodeId.intValue();
					tapHandler.bridge.sendAccessibilityEvent(tapId, AccessibilityEvent.TYPE_VIEW_CLICKED);
					break;
				}
				break;
			case "longPress":
				Integer longPressNodeId = (Integer) messageMap.get("nodeId");
				if (longPressNodeId != null) {
					AccessibilityMessageHandler longPressHandler = (AccessibilityMessageHandler) channel.delegate;
					int longPressId = longPressNodeId.intValue();
					longPressHandler.bridge.sendAccessibilityEvent(longPressId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
					break;
				}
				break;
			case "focus":
				Integer focusNodeId = (Integer) messageMap.get("nodeId");
				if (focusNodeId != null) {
					AccessibilityMessageHandler focusHandler = (AccessibilityMessageHandler) channel.delegate;
					int focusId = focusNodeId.intValue();
					focusHandler.bridge.sendAccessibilityEvent(focusId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
					break;
				}
				break;
			case "tooltip":
				// tooltip and announce read message from the nested data map instead.
				String tooltipMessage = (String) data.get("message");
				if (tooltipMessage != null) {
					AccessibilityBridge bridge = ((AccessibilityMessageHandler) channel.delegate).bridge;
					// The tooltip is sent as an event only below API 28; on newer versions the
					// case only replies.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
						AccessibilityEvent event = bridge.obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
						event.getText().add(tooltipMessage);
						bridge.sendAccessibilityEvent(event);
						break;
					}
				}
				break;
			case "announce":
				String announceMessage = (String) data.get("message");
				if (announceMessage != null) {
					AccessibilityMessageHandler announceHandler = (AccessibilityMessageHandler) channel.delegate;
					// From API 36 a deprecation warning is logged first, but the announcement is
					// still made on every version.
					if (Build.VERSION.SDK_INT >= 36) {
						Log.w("AccessibilityBridge", "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
					}
					announceHandler.bridge.rootAccessibilityView.announceForAccessibility(announceMessage);
					break;
				}
				break;
		}
		// Every path that gets past the delegate check, whether the event type was recognized or
		// not, ends here with exactly one null reply.
		reply.reply(null);
	}

	@Override
	public void complete(ResultSink sink) {
		// Converts the stored Status into the sink's result.
		sink.setResult(StatusMapper.toResult((Status) value));
	}

	@Override
	public Collection allEntries() {
		return Collections.emptyList();
	}

	@Override
	public String currentName() {
		return null;
	}

	@Override
	public void start() {
	}

	@Override
	public void onChanged(Object obj) {
		// Throws only when a non-null owner arrives for a fragment flagged expectsView. A null
		// owner or an unflagged fragment is ignored.
		LifecycleOwnerRef owner = (LifecycleOwnerRef) obj;
		HostFragment fragment = (HostFragment) value;
		if (owner != null && fragment.expectsView) {
			throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
		}
	}

	@Override
	public void onError(String str) {
		// Mirrors onSuccess. Tags 20 and 21 turn the message into an error for their callback, and
		// other tags hand the raw string on.
		switch (type) {
			case 20:
				((LookupCallback) value).fail(SharedUtils.toError(str));
				return;
			case 21:
				((CodeCallback) value).fail(SharedUtils.toError(str));
				return;
			default:
				((ResponseCallback) value).onError(str);
				return;
		}
	}

	public DelegatingWrapper createWrapper() {
		return new DelegatingWrapper((WrappedTarget) value);
	}

	// Merges the pieces kept on the stack so that the resulting rope stays balanced.
	public void pushByteString(ByteSeq seq) {
		// Balanced pieces are placed on the stack. An unbalanced rope is split and its left then
		// right halves are pushed recursively, so the text order is kept.
		if (seq.isBalanced()) {
			int size = seq.size();
			int[] minLengths = RopeSeq.MIN_LENGTHS;
			// binarySearch returns minus the insertion point minus one when the size is absent, so
			// this picks the largest MIN_LENGTHS index whose entry does not exceed size. For
			// example, with entries 1, 2, 3, 5 and size 4, the search returns -4, the insertion
			// point is 3, and the depth is 2. A size below the first entry gives -1.
			int depth = Arrays.binarySearch(minLengths, size);
			if (depth < 0) {
				depth = (-(depth + 1)) - 1;
			}
			int limit = RopeSeq.minLength(depth + 1);
			ArrayDeque stack = (ArrayDeque) value;
			// If the top piece is shorter than the next level's minimum, it cannot stay beside
			// seq. It and any lower pieces shorter than the current level's minimum are
			// concatenated first and then joined with seq.
			if (!stack.isEmpty() && ((ByteSeq) stack.peek()).size() < limit) {
				int smallerLimit = RopeSeq.minLength(depth);
				ByteSeq merged = (ByteSeq) stack.pop();
				while (!stack.isEmpty() && ((ByteSeq) stack.peek()).size() < smallerLimit) {
					// Popped pieces go on the left because deeper stack entries hold text that
					// came earlier than the pieces above them.
					merged = new RopeSeq((ByteSeq) stack.pop(), merged);
				}
				RopeSeq rope = new RopeSeq(merged, seq);
				// The new rope keeps absorbing lower pieces while they are shorter than the
				// minimum for the depth above its own length. It is recomputed after each join and
				// then pushed.
				while (!stack.isEmpty()) {
					int totalLength = rope.totalLength;
					int ropeDepth = Arrays.binarySearch(minLengths, totalLength);
					if (ropeDepth < 0) {
						ropeDepth = (-(ropeDepth + 1)) - 1;
					}
					int ropeLimit = RopeSeq.minLength(ropeDepth + 1);
					if (((ByteSeq) stack.peek()).size() >= ropeLimit) {
						break;
					}
					rope = new RopeSeq((ByteSeq) stack.pop(), rope);
				}
				stack.push(rope);
				return;
			}
			// The stack is empty or its top is long enough, so seq is pushed unchanged.
			stack.push(seq);
			return;
		}
		if (seq instanceof RopeSeq) {
			RopeSeq rope = (RopeSeq) seq;
			pushByteString(rope.left);
			pushByteString(rope.right);
			return;
		}
		// A piece that is neither balanced nor a RopeSeq is reported as an unexpected type.
		Failures.unexpectedType(seq.getClass(), "Has a new type of ByteString been created? Found ");
	}

	/**
	 * Tag 3 links the holder and the writer in both directions. The writer's adapter becomes this
	 * holder, which writeGroup later passes to the schema.
	 */
	public TaggedHolder(CodedWriter output) {
		type = 3;
		ProtoChecks.checkNotNull(output, "output");
		value = output;
		output.adapter = this;
	}

	/**
	 * Uses Protocol Buffers group framing: a start-group tag (wire type 3), the message fields
	 * written through the adapter, then an end-group tag (wire type 4) with the same field number.
	 */
	public void writeGroup(int fieldNumber, Object value, Schema schema) {
		CodedWriter writer = (CodedWriter) this.value;
		ProtoMessage message = (ProtoMessage) value;
		writer.writeTag(fieldNumber, 3);
		schema.writeTo(message, writer.adapter);
		writer.writeTag(fieldNumber, 4);
	}

	/**
	 * Tag 15 installs a handler on a flutter/scribe JSON channel without keeping the channel, so
	 * value stays null. Any other tag keeps a flutter/navigation channel in value and installs a
	 * handler on it.
	 */
	public TaggedHolder(Messenger messenger, int i) {
		type = i;
		switch (i) {
			case 15:
				TaggedCallback scribeHandler = new TaggedCallback(this, 10);
				new ChannelHolder(messenger, "flutter/scribe", MethodCodecs.JSON, 20).setHandler(scribeHandler);
				return;
			default:
				IndexedHandler navigationHandler = new IndexedHandler(17);
				ChannelHolder navigationChannel = new ChannelHolder(messenger, "flutter/navigation", MethodCodecs.JSON, 20);
				this.value = navigationChannel;
				navigationChannel.setHandler(navigationHandler);
				return;
		}
	}
}
