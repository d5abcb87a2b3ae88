/*
 * Checks TaggedHolder, which is built from one of many kinds of value, often with an int, and acts
 * according to what it holds. The tests cover reading account JSON, keeping dependencies by key,
 * and sending a request through a Play services binder to complete a task. They also cover routing
 * success and error to a callback, splitting text with a regex, stacking byte strings, and writing
 * protobuf groups. A shared Recorder logs every callback call in one list, so the order of calls
 * can be asserted.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiServiceBinder;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric provides the Android Binder and Parcel classes that the service test sends its call
 * through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaggedHolderTest {
   /** Records what each kind of callback receives. */
   private static final class Recorder implements LookupCallback, CodeCallback, ResponseCallback {
      /**
       * All five callback methods append to this one list, so a test can check the order of calls
       * across callback kinds.
       */
      final List<Object> seen = new ArrayList<>();

      @Override
      public void handleResponse(LookupResponse response) {
         seen.add(response);
      }

      @Override
      public void handleCode(String code) {
         seen.add(code);
      }

      @Override
      public void fail(Exception error) {
         seen.add(error);
      }

      @Override
      public void onSuccess(ServiceResponse response) {
         seen.add(response);
      }

      @Override
      public void onError(String message) {
         seen.add(message);
      }
   }

   /**
    * Copies every byte of the text in the platform default charset; the tests use only ASCII
    * letters, so each character gives one byte.
    */
   private static FlatByteString bytes(String text) {
      byte[] data = text.getBytes();
      return FlatByteString.copyFrom(data, 0, data.length);
   }

   @Test
   public void fromJsonArrayReadsAccounts() throws JSONException {
      // The first account's empty displayName is expected back as null, and the empty second
      // object is expected to give null in all six fields.
      JSONArray accounts = new JSONArray("[{\"federatedId\":\"f1\",\"displayName\":\"\",\"photoUrl\":\"p\","
            + "\"providerId\":\"google.com\",\"phoneNumber\":\"+1\",\"email\":\"a@b.c\"},{}]");
      List<?> users = (List<?>) TaggedHolder.fromJsonArray(accounts).value;
      assertEquals(2, users.size());
      ProviderAccountInfo first = (ProviderAccountInfo) users.get(0);
      assertEquals(Arrays.asList("f1", null, "p", "google.com", "+1", "a@b.c"), Arrays.asList(first.federatedId,
            first.displayName, first.photoUrl, first.providerId, first.phoneNumber, first.email));
      ProviderAccountInfo second = (ProviderAccountInfo) users.get(1);
      assertEquals(Arrays.asList(null, null, null, null, null, null), Arrays.asList(second.federatedId,
            second.displayName, second.photoUrl, second.providerId, second.phoneNumber, second.email));
      assertEquals(Collections.emptyList(), TaggedHolder.fromJsonArray(new JSONArray()).value);
      // An entry that is not an object makes the whole parse throw rather than being skipped.
      assertThrows(JSONException.class, () -> TaggedHolder.fromJsonArray(new JSONArray("[{}, 1]")));
   }

   @Test
   public void lookupCopiesTheDependenciesUnderAKey() {
      TaggedHolder holder = new TaggedHolder(9);
      Dependency one = new Dependency("a", "one");
      Dependency two = new Dependency("a", "two");
      holder.register(one);
      holder.register(two);
      holder.register(new Dependency("b", "three"));
      // Both values under "a" are expected, compared as sets because the test does not fix their
      // order.
      List found = holder.lookup("a");
      assertEquals(new HashSet<>(Arrays.asList(one, two)), new HashSet<>(found));
      // Clearing the returned list leaves the holder's two entries in place, so lookup hands back
      // a separate list.
      found.clear();
      assertEquals(2, holder.lookup("a").size());
      assertTrue(holder.lookup("unknown").isEmpty());
   }

   @Test
   public void acceptCompletesTheTaskThroughTheService() {
      // ApiServiceBinder answers a request that has a payload with that payload and a success
      // status, and answers a null payload with a DEVELOPER_ERROR status.
      PlayServicesClient client = new PlayServicesClient(new ApiServiceBinder());
      TaskCompletionSource<String> answered = new TaskCompletionSource<>();
      new TaggedHolder(new ApiRequest("x"), 0).accept(client, answered);
      // The assertions come right after accept, so they expect the task to be completed by the
      // time accept returns.
      assertTrue(answered.getTask().isSuccessful());
      assertEquals("x", answered.getTask().getResult());

      TaskCompletionSource<String> refused = new TaskCompletionSource<>();
      new TaggedHolder(new ApiRequest(null), 0).accept(client, refused);
      assertTrue(refused.getTask().isComplete());
      // A failing status reaches the task as an ApiException that carries the status code.
      ApiException failure = (ApiException) refused.getTask().getException();
      assertEquals(CommonStatusCodes.DEVELOPER_ERROR, failure.getStatusCode());
   }

   @Test
   public void onSuccessAndOnErrorGoToTheCallbackOfTheTag() {
      Recorder lookup = new Recorder();
      // The cast selects the lookup-callback constructor; an error string reaches this callback as
      // an Exception whose message is that string.
      TaggedHolder lookupHolder = new TaggedHolder(new ContextHolder(null), (LookupCallback) lookup);
      LookupResponse lookupResponse = new LookupResponse();
      lookupHolder.onSuccess(lookupResponse);
      lookupHolder.onError("lookup failed");
      assertSame(lookupResponse, lookup.seen.get(0));
      assertEquals("lookup failed", ((Exception) lookup.seen.get(1)).getMessage());

      Recorder code = new Recorder();
      TaggedHolder codeHolder = new TaggedHolder(new ContextHolder(null), (CodeCallback) code);
      // For a code callback, success passes on only the code string taken from the response.
      codeHolder.onSuccess(new CodeResponse("123456"));
      codeHolder.onError("code failed");
      assertEquals("123456", code.seen.get(0));
      assertEquals("code failed", ((Exception) code.seen.get(1)).getMessage());

      Recorder other = new Recorder();
      // A Recorder given with an int is used as a plain response callback: the response and the
      // message are passed through unchanged, in call order.
      TaggedHolder otherHolder = new TaggedHolder(other, 0);
      GenericResponse response = new GenericResponse();
      otherHolder.onSuccess(response);
      otherHolder.onError("raw");
      assertEquals(Arrays.asList(response, "raw"), other.seen);
   }

   @Test
   public void onFailureFailsOnlyForAnUnauthorizedDomain() {
      TaskCompletionSource<TokenResult> refused = new TaskCompletionSource<>();
      AuthException unauthorized = new AuthException("ERROR_UNAUTHORIZED_DOMAIN", "not allowed");
      // Only ERROR_UNAUTHORIZED_DOMAIN fails the task, and it does so with the very exception
      // instance passed in.
      new TaggedHolder(refused, 0).onFailure(unauthorized);
      assertSame(unauthorized, refused.getTask().getException());

      TaskCompletionSource<TokenResult> proceeding = new TaskCompletionSource<>();
      new TaggedHolder(proceeding, 0).onFailure(new AuthException("ERROR_INTERNAL", "broken"));
      // Any other error code completes the task successfully, with a result whose token, siteKey
      // and action are all null.
      TokenResult result = proceeding.getTask().getResult();
      assertEquals(Arrays.asList(null, null, null), Arrays.asList(result.token, result.siteKey, result.action));
   }

   @Test
   public void completeHandsTheStatusToTheSink() {
      // A success status and an error status alike must reach the sink as the same instance.
      for (Status status : new Status[]{Status.RESULT_SUCCESS, new Status(CommonStatusCodes.INTERNAL_ERROR, "failed")}) {
         // A one-element array lets the lambda store the result it receives.
         Result[] received = new Result[1];
         new TaggedHolder(status, 0).complete(result -> received[0] = result);
         assertSame(status, received[0]);
      }
   }

   @Test
   public void splitYieldsThePiecesBetweenMatches() {
      TaggedHolder holder = new TaggedHolder(new RegexHolder(Pattern.compile(",\\s*")), 0);
      // Adjacent matches give an empty piece, and the trailing separator gives a final empty
      // piece, which String.split would drop.
      Iterator pieces = holder.split(null, "a, b,,c,");
      List<Object> found = new ArrayList<>();
      pieces.forEachRemaining(found::add);
      assertEquals(Arrays.asList("a", "b", "", "c", ""), found);
   }

   @Test
   public void pushByteStringSplitsUnbalancedRopesAndKeepsTheOrder() {
      TaggedHolder holder = new TaggedHolder(14);
      ByteSeq leaning = bytes("a");
      // Each pass makes the previous rope the left child, so the tree leans left over six one-byte
      // leaves and is not balanced.
      for (char next = 'b'; next <= 'f'; next++) {
         leaning = new RopeSeq(leaning, bytes(String.valueOf(next)));
      }
      assertFalse(leaning.isBalanced());
      // Pushing the unbalanced rope leaves two entries: its right leaf on top, at the first
      // position, and its left subtree at the bottom, at the last position.
      holder.pushByteString(leaning);
      ArrayDeque stack = (ArrayDeque) holder.value;
      assertEquals(2, stack.size());
      assertSame(((RopeSeq) leaning).right, stack.peekFirst());
      assertSame(((RopeSeq) leaning).left, stack.peekLast());

      // Leaves of mixed length, followed by a two-leaf rope, are pushed onto the same stack.
      for (String piece : new String[]{"g", "h", "i", "j", "klmnopq", "r", "s", "tu"}) {
         holder.pushByteString(bytes(piece));
      }
      holder.pushByteString(new RopeSeq(bytes("vw"), bytes("xyz")));
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      // The first position is the top, so iterating in descending order reads from the bottom up;
      // getting the alphabet back shows the stack keeps content order whatever splitting or
      // merging happened.
      Iterator bottomUp = stack.descendingIterator();
      while (bottomUp.hasNext()) {
         byte[] piece = ((ByteSeq) bottomUp.next()).toByteArray();
         content.write(piece, 0, piece.length);
      }
      assertEquals("abcdefghijklmnopqrstuvwxyz", content.toString());
   }

   @Test
   public void writeGroupFramesTheMessageWithGroupTags() {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      TaggedHolder holder = new TaggedHolder(new CodedWriter(out));
      ProtoMessage inner = new ProtoMessage() {
      };
      // The outer schema writes a nested group 2 around inner, using an empty schema, so the inner
      // group's framing lands inside the outer group's framing.
      Schema nesting = (message, adapter) -> adapter.writeGroup(2, inner, (nested, ignored) -> {
      });
      holder.writeGroup(1, new ProtoMessage() {
      }, nesting);
      assertArrayEquals(new byte[]{0x0B, 0x13, 0x14, 0x0C}, out.toByteArray());

      // Reset clears the earlier bytes, so the second expected array covers only this call.
      out.reset();
      // The schema writes nothing, so the output is only the framing for group 300.
      holder.writeGroup(300, inner, (message, adapter) -> {
      });
      assertArrayEquals(new byte[]{(byte) 0xE3, 0x12, (byte) 0xE4, 0x12}, out.toByteArray());
   }

   @Test
   public void viewCheckWrapperAndDtmfKeys() {
      HostFragment flagged = new HostFragment();
      flagged.expectsView = true;
      LifecycleOwnerRef owner = new LifecycleOwnerRef() {
      };
      // When the fragment expects a view, a non-null owner makes onChanged throw; a null owner, or
      // a fragment that is not flagged, passes without error.
      assertThrows(IllegalStateException.class, () -> new TaggedHolder(flagged, 0).onChanged(owner));
      new TaggedHolder(flagged, 0).onChanged(null);
      new TaggedHolder(new HostFragment(), 0).onChanged(owner);

      WrappedTarget target = new WrappedTarget() {
      };
      // The wrapper must keep the same target instance.
      assertSame(target, new TaggedHolder(target, 0).createWrapper().target);

      for (char key : "0123456789#*".toCharArray()) {
         assertTrue(TaggedHolder.isDtmfKey(key));
      }
      // '/' and ':' sit right before '0' and after '9' in ASCII, so they test both edges of the
      // digit range; 'A' is another non-key.
      for (char key : "/:A".toCharArray()) {
         assertFalse(TaggedHolder.isDtmfKey(key));
      }
   }
}
