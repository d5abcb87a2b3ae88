/*
 * Writes and reads optional Parcelables: marker is written before a present one, 0 for none.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
   public static final int marker = 1;

   private ParcelHelper() {
   }

   public static void writeParcelable(Parcel parcel, Parcelable value) {
      if (value == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(marker);
         value.writeToParcel(parcel, 0);
      }
   }

   public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
      return parcel.readInt() == marker ? creator.createFromParcel(parcel) : null;
   }
}
