/*
 * The request of a Play services call, sent in the Binder parcel: payload is what the service
 * works on.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiRequest implements Parcelable {
   public static final Creator<ApiRequest> CREATOR = new Creator<ApiRequest>() {
      @Override
      public ApiRequest createFromParcel(Parcel parcel) {
         return new ApiRequest(parcel.readString());
      }

      @Override
      public ApiRequest[] newArray(int size) {
         return new ApiRequest[size];
      }
   };
   public final String payload;

   public ApiRequest(String payload) {
      this.payload = payload;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(payload);
   }
}
