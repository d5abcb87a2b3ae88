/*
 * Takes the result of a finished call.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public interface ResultSink {
   void setResult(Result result);
}
