/*
 * Selects the field of the given name from the map value held as the context's delegate.
 * Selectors of the same field are equal.
 */
package unnamed;

public final class Selector {
   public final String field;

   public Selector(String field) {
      this.field = field;
   }

   // The field's value, or null when the context holds no map or the map lacks the field.
   public ValueNode select(ContextHolder context) {
      Object held = context.delegate;
      if (!(held instanceof ValueNode) || ((ValueNode) held).getValueTypeCase() != 11) {
         return null;
      }
      return ((ValueNode) held).getMapValue().getFieldsMap().get(field);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Selector && field.equals(((Selector) other).field);
   }

   @Override
   public int hashCode() {
      return field.hashCode();
   }
}
