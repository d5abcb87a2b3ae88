/*
 * One value of the expression language. The type case tells which kind it holds: 1 null,
 * 2 boolean, 3 integer, 4 double, 5 timestamp, 6 string, 7 bytes, 10 array and 11 map; 0 means
 * not set. Values compare by kind and content.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ValueNode implements ResultElement {
   /**
    * Each getter below names one kind, and valueOf throws unless it matches this code.
    */
   public final int typeCase;
   /**
    * The boxed content for the kind: Boolean, Long, Double, TimestampValue, String,
    * FlatByteString, ArrayValue or MapValue; the tests build kind 1 with null here.
    */
   public final Object value;

   public ValueNode(int typeCase, Object value) {
      this.typeCase = typeCase;
      this.value = value;
   }

   public static NodeBuilder newBuilder() {
      return new NodeBuilder();
   }

   public int getValueTypeCase() {
      return typeCase;
   }

   public boolean getBooleanValue() {
      // The unboxing means a kind-2 node holding null would throw NullPointerException rather than
      // return false.
      return (Boolean) valueOf(2);
   }

   public long getIntegerValue() {
      // Kind-3 content must be a Long, as ValueFactory.ofLong stores it; an Integer there fails
      // this cast.
      return (Long) valueOf(3);
   }

   public double getDoubleValue() {
      return (Double) valueOf(4);
   }

   public TimestampValue getTimestampValue() {
      return (TimestampValue) valueOf(5);
   }

   public String getStringValue() {
      return (String) valueOf(6);
   }

   public FlatByteString getBytesValue() {
      return (FlatByteString) valueOf(7);
   }

   public ArrayValue getArrayValue() {
      return (ArrayValue) valueOf(10);
   }

   public MapValue getMapValue() {
      return (MapValue) valueOf(11);
   }

   // Reading a value as another kind than the one held is an error.
   private Object valueOf(int expected) {
      // For example, reading a string node as an integer throws "Value of type case 6 read as 3".
      if (typeCase != expected) {
         throw new IllegalStateException("Value of type case " + typeCase + " read as " + expected);
      }
      return value;
   }

   @Override
   public boolean equals(Object other) {
      // The kind is compared as well as the content, so equal content under two kinds is unequal;
      // Objects.equals lets the null content of kind 1 match.
      return other instanceof ValueNode && typeCase == ((ValueNode) other).typeCase && Objects.equals(value, ((ValueNode) other).value);
   }

   @Override
   public int hashCode() {
      // This agrees with equals; for example, kind 3 holding 7L hashes to 3 * 31 + 7 = 100.
      return typeCase * 31 + Objects.hashCode(value);
   }

   @Override
   public String toString() {
      // For example, an integer 7 prints as 3:7.
      return typeCase + ":" + value;
   }

   /**
    * The elements of an array value.
    */
   public static final class ArrayValue {
      /**
       * List equality is element by element with order included, so [1, 2] and [2, 1] differ.
       */
      public final List<ValueNode> values;

      public ArrayValue(List<ValueNode> values) {
         this.values = values;
      }

      public List<ValueNode> getValuesList() {
         return values;
      }

      public int getValuesCount() {
         return values.size();
      }

      @Override
      public boolean equals(Object other) {
         return other instanceof ArrayValue && values.equals(((ArrayValue) other).values);
      }

      @Override
      public int hashCode() {
         return values.hashCode();
      }

      @Override
      public String toString() {
         return values.toString();
      }
   }

   /**
    * The fields of a map value, by name.
    */
   public static final class MapValue {
      /**
       * Map equality ignores entry order: the same names mapped to equal nodes are equal.
       */
      public final Map<String, ValueNode> fields;

      public MapValue(Map<String, ValueNode> fields) {
         this.fields = fields;
      }

      public Map<String, ValueNode> getFieldsMap() {
         return fields;
      }

      @Override
      public boolean equals(Object other) {
         return other instanceof MapValue && fields.equals(((MapValue) other).fields);
      }

      @Override
      public int hashCode() {
         return fields.hashCode();
      }

      @Override
      public String toString() {
         return fields.toString();
      }
   }
}
