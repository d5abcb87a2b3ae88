/*
 * One account of a provider, as the account JSON gives it. extra is what the JSON does not say.
 */
package unnamed;

public final class ProviderAccountInfo {
   public String federatedId;
   public String displayName;
   public String photoUrl;
   public String providerId;
   public String phoneNumber;
   public String email;
   public Object extra;
}
