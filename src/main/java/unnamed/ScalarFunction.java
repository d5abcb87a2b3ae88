/*
 * Evaluates a one-argument expression: an instance pairs a source function with an opKind code,
 * and invoke runs source against the evaluation context, then applies the operation that code
 * selects. The operations cover numeric math, boolean negation, presence tests, sizes, case
 * changes, reversal, trimming and conversions between epoch counts and timestamps. Results come
 * back as EvalResult values. An error from source, or an exception while reading or computing,
 * generally becomes ErrorResult.INSTANCE, and a missing value generally becomes EvalResult.NULL.
 * Longer operations sit in private helpers that invoke calls for opKinds 19 and 21 to 24, and any
 * opKind outside 0 to 24 runs the timestamp-to-seconds branch.
 */
package unnamed;

import android.icu.lang.UCharacter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/**
 * Both fields are final and set only by the constructor, so an instance applies the same operation
 * to the same source function on every call.
 */
public final class ScalarFunction implements ExprFunction {
    /**
     * Selects the branch of invoke: 0 to 24 pick specific operations, and every other int runs the
     * default timestamp-to-seconds branch.
     */
    public final int opKind;
    /**
     * Operand supplier; each call to invoke evaluates it once, with the context object invoke was
     * given, and casts what it returns to EvalResult.
     */
    public final ExprFunction source;

    // Applies the unary operation selected by opKind to the value produced by source.
    @Override
    public Object invoke(Object o) {
        // Fields are copied into locals once. kind and concrete are scratch values each branch
        // starts from, with concrete at -1 meaning no kind mapping was looked up.
        int opKind = this.opKind;
        int kind = 0;
        int concrete = -1;
        ExprFunction source = this.source;
        // No case falls through: each one returns, either directly or through a helper method for
        // opKinds 19 and 21 to 24.
        switch (opKind) {
            case 0:
                // Case 0 takes a square root. The cast throws ClassCastException for a non-context
                // argument, and getClass() throws NullPointerException on a null one; both happen
                // outside any try, so they reach the caller instead of becoming the error result.
                EvalContext context = (EvalContext) o;
                context.getClass();
                EvalResult inner = (EvalResult) source.invoke(context);
                EvalResult result;
                // An error from the operand short-circuits to the shared error result, so an error
                // from source is never turned into a value here.
                if (inner.isError()) {
                    result = ErrorResult.INSTANCE;
                } else {
                    ValueNode node = inner.getValue();
                    // A null value node is treated as type case 0, which the next step turns into
                    // mapKind -1 and so into the NULL result.
                    if (node != null) {
                        kind = node.getValueTypeCase();
                    } else {
                        kind = 0;
                    }
                    int mapKind;
                    // mapKind only filters. -1 (no node, or type case 0) and a NumberKindSwitch
                    // value of 1 both give EvalResult.NULL, and any other value goes on to the
                    // type checks below.
                    if (kind == 0) {
                        mapKind = -1;
                    } else {
                        mapKind = NumberKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                    }
                    if (mapKind != -1 && mapKind != 1) {
                        // Type case 3 is read with getIntegerValue and widened to double. For
                        // example, 9 gives ofDouble(3.0), while -4 gives the error result instead
                        // of NaN.
                        if (kind == 3) {
                            try {
                                double value = node.getIntegerValue();
                                if (value < 0.0) {
                                    result = ErrorResult.INSTANCE;
                                } else {
                                    result = ValueFactory.ofDouble(Math.sqrt(value));
                                }
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else if (kind == 4) {
                            try {
                                double value = node.getDoubleValue();
                                if (value < 0.0) {
                                    result = ErrorResult.INSTANCE;
                                } else {
                                    result = ValueFactory.ofDouble(Math.sqrt(value));
                                }
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = EvalResult.NULL;
                    }
                }
                return result;
            // Case 1 rounds up. Doubles go through Math.ceil, so 2.1 becomes 3.0 and -2.1 becomes
            // -2.0.
            case 1:
                context = (EvalContext) o;
                context.getClass();
                inner = (EvalResult) source.invoke(context);
                if (inner.isError()) {
                    result = ErrorResult.INSTANCE;
                } else {
                    ValueNode node = inner.getValue();
                    if (node != null) {
                        kind = node.getValueTypeCase();
                    } else {
                        kind = 0;
                    }
                    int mapKind;
                    if (kind == 0) {
                        mapKind = -1;
                    } else {
                        mapKind = NumberKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                    }
                    if (mapKind != -1 && mapKind != 1) {
                        if (kind == 3) {
                            try {
                                // Integers are already whole, so the value is returned unchanged
                                // as a long, with no trip through double.
                                long l = node.getIntegerValue();
                                result = ValueFactory.ofLong(l);
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else if (kind == 4) {
                            try {
                                double value = node.getDoubleValue();
                                result = ValueFactory.ofDouble(Math.ceil(value));
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = EvalResult.NULL;
                    }
                }
                return result;
            // Case 2 rounds down with the same structure as case 1: integers pass through
            // unchanged, and Math.floor maps 2.9 to 2.0 and -2.1 to -3.0.
            case 2:
                context = (EvalContext) o;
                context.getClass();
                inner = (EvalResult) source.invoke(context);
                if (inner.isError()) {
                    result = ErrorResult.INSTANCE;
                } else {
                    ValueNode node = inner.getValue();
                    if (node != null) {
                        kind = node.getValueTypeCase();
                    } else {
                        kind = 0;
                    }
                    int mapKind;
                    if (kind == 0) {
                        mapKind = -1;
                    } else {
                        mapKind = NumberKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                    }
                    if (mapKind != -1 && mapKind != 1) {
                        if (kind == 3) {
                            try {
                                long l = node.getIntegerValue();
                                result = ValueFactory.ofLong(l);
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else if (kind == 4) {
                            try {
                                double value = node.getDoubleValue();
                                result = ValueFactory.ofDouble(Math.floor(value));
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = EvalResult.NULL;
                    }
                }
                return result;
            // Case 3 rounds to the nearest whole number, and integers are again returned as they
            // are.
            case 3:
                context = (EvalContext) o;
                context.getClass();
                inner = (EvalResult) source.invoke(context);
                if (inner.isError()) {
                    result = ErrorResult.INSTANCE;
                } else {
                    ValueNode node = inner.getValue();
                    if (node != null) {
                        kind = node.getValueTypeCase();
                    } else {
                        kind = 0;
                    }
                    int mapKind;
                    if (kind == 0) {
                        mapKind = -1;
                    } else {
                        mapKind = NumberKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                    }
                    if (mapKind != -1 && mapKind != 1) {
                        if (kind == 3) {
                            try {
                                long l = node.getIntegerValue();
                                result = ValueFactory.ofLong(l);
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else if (kind == 4) {
                            try {
                                double value = node.getDoubleValue();
                                // Round half away from zero; infinities and NaN pass through
                                if (Math.abs(value) <= Double.MAX_VALUE) {
                                    // Java's % keeps the sign of the dividend, so fraction is the
                                    // signed fractional part and whole the whole part truncated
                                    // toward zero. Trace: 2.5 gives fraction 0.5, whole 2.0 and
                                    // result 3.0; -2.5 gives fraction -0.5, whole -2.0 and result
                                    // -3.0; 2.4 gives fraction about 0.4 and result 2.0.
                                    double fraction = value % 1.0;
                                    double whole = value - fraction;
                                    if (Math.abs(fraction) >= 0.5) {
                                        // The sign of value decides whether one unit is added or
                                        // subtracted, which moves the value away from zero.
                                        value = (value < 0.0 ? -1 : 1) + whole;
                                    } else {
                                        value = whole;
                                    }
                                }
                                result = ValueFactory.ofDouble(value);
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = EvalResult.NULL;
                    }
                }
                return result;
            // Case 4 returns the absolute value and keeps the integer or double type of the
            // operand.
            case 4:
                context = (EvalContext) o;
                context.getClass();
                inner = (EvalResult) source.invoke(context);
                if (inner.isError()) {
                    result = ErrorResult.INSTANCE;
                } else {
                    ValueNode node = inner.getValue();
                    if (node != null) {
                        kind = node.getValueTypeCase();
                    } else {
                        kind = 0;
                    }
                    int mapKind;
                    if (kind == 0) {
                        mapKind = -1;
                    } else {
                        mapKind = NumberKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                    }
                    if (mapKind != -1 && mapKind != 1) {
                        if (kind == 3) {
                            try {
                                long l = node.getIntegerValue();
                                // Math.abs(Long.MIN_VALUE) returns Long.MIN_VALUE itself, because
                                // its positive counterpart does not fit in a long. Throwing here
                                // lands in the catch below, which yields the error result instead
                                // of a negative answer.
                                if (l == Long.MIN_VALUE) throw new ArithmeticException("long overflow");
                                result = ValueFactory.ofLong(Math.abs(l));
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else if (kind == 4) {
                            try {
                                double value = node.getDoubleValue();
                                // Double abs cannot overflow: -0.0 becomes 0.0 and NaN stays NaN.
                                result = ValueFactory.ofDouble(Math.abs(value));
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = EvalResult.NULL;
                    }
                }
                return result;
            // Case 5 counts the elements of an array operand. The whole body sits in one try, so
            // any exception while evaluating or reading the value becomes the error result.
            case 5:
                context = (EvalContext) o;
                context.getClass();
                try {
                    ValueNode node = ((EvalResult) source.invoke(context)).getValue();
                    // A null node gives NULL. A non-null node with type case 0 skips the lookup,
                    // so concrete stays -1 and it reaches the error result.
                    if (node == null) {
                        result = EvalResult.NULL;
                    } else {
                        int kind2 = node.getValueTypeCase();
                        if (kind2 != 0) {
                            concrete = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind2)];
                        }
                        // An ArrayKindSwitch value of 1 gives NULL, 2 means the node holds an
                        // array, and every other value is an error.
                        if (concrete != 1) {
                            if (concrete != 2) {
                                result = ErrorResult.INSTANCE;
                            } else {
                                // The size of the values list is returned as an int.
                                List list = node.getArrayValue().getValuesList();
                                list.getClass();
                                result = ValueFactory.ofInt(list.size());
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 6 returns a new array node that holds the operand's elements in reverse order;
            // case 18 uses the same steps for arrays.
            case 6:
                context = (EvalContext) o;
                context.getClass();
                try {
                    ValueNode node = ((EvalResult) source.invoke(context)).getValue();
                    if (node == null) {
                        result = EvalResult.NULL;
                    } else {
                        int kind2 = node.getValueTypeCase();
                        if (kind2 != 0) {
                            concrete = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind2)];
                        }
                        if (concrete != 1) {
                            if (concrete != 2) {
                                result = ErrorResult.INSTANCE;
                            } else {
                                List list = node.getArrayValue().getValuesList();
                                list.getClass();
                                List reversed;
                                // Lists of zero or one element go through toList only. Longer
                                // lists go through toMutableList, and the list it returns is
                                // reversed in place by Collections.reverse.
                                if (list.size() <= 1) {
                                    reversed = CollectionsKt.toList(list);
                                } else {
                                    reversed = CollectionsKt.toMutableList(list);
                                    Collections.reverse(reversed);
                                }
                                // The reversed list is wrapped in a fresh array node, so the
                                // result is a new ValueResult rather than one of the shared
                                // constants.
                                ValueNode node2 = NodeFactory.arrayValue(reversed);
                                result = new ValueResult(node2);
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 7 is logical negation. Only type case 2 is accepted, and anything else that got
            // past the NULL filter is an error.
            case 7:
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (inner.isError()) {
                        result = ErrorResult.INSTANCE;
                    } else {
                        ValueNode node = inner.getValue();
                        if (node != null) {
                            kind = node.getValueTypeCase();
                        } else {
                            kind = 0;
                        }
                        int mapKind;
                        if (kind == 0) {
                            mapKind = -1;
                        } else {
                            mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                        }
                        if (mapKind != -1 && mapKind != 1) {
                            if (kind == 2) {
                                try {
                                    // The flag is read inside its own try, so a failing
                                    // getBooleanValue yields the error result and not a boolean.
                                    boolean flag = node.getBooleanValue();
                                    result = ValueFactory.ofBoolean(!flag);
                                } catch (Exception e) {
                                    result = ErrorResult.INSTANCE;
                                }
                            } else {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 8 reports, as a boolean, whether source produced an error, so a failing operand
            // gives TRUE instead of an error. Only an exception thrown while evaluating source
            // reaches the catch.
            case 8:
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    result = ValueFactory.ofBoolean(inner.isError());
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 9 tests for presence. The error result is passed back unchanged, the NULL
            // result becomes FALSE, and any ValueResult becomes TRUE.
            case 9:
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (!Objects2.equal(inner, ErrorResult.INSTANCE)) {
                        if (Objects2.equal(inner, NullResult.INSTANCE)) {
                            inner = EvalResult.FALSE;
                        } else {
                            // Any other kind of result throws ResultTypeException, which the catch
                            // around it turns into the error result.
                            if (!(inner instanceof ValueResult)) {
                                throw new ResultTypeException();
                            }
                            inner = EvalResult.TRUE;
                        }
                    }
                    result = inner;
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 10 is the inverse of case 9: NULL becomes TRUE, a value becomes FALSE, and
            // errors still pass through.
            case 10:
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (!Objects2.equal(inner, ErrorResult.INSTANCE)) {
                        if (Objects2.equal(inner, NullResult.INSTANCE)) {
                            inner = EvalResult.TRUE;
                        } else {
                            if (!(inner instanceof ValueResult)) {
                                throw new ResultTypeException();
                            }
                            inner = EvalResult.FALSE;
                        }
                    }
                    result = inner;
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 11 computes a size whose meaning depends on the operand type. The NULL filter
            // uses ArrayKindSwitch, and then SizeKindSwitch picks the branch.
            case 11:
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (inner.isError()) {
                        result = ErrorResult.INSTANCE;
                    } else {
                        ValueNode node = inner.getValue();
                        int kind2;
                        if (node != null) {
                            kind2 = node.getValueTypeCase();
                        } else {
                            kind2 = 0;
                        }
                        int mapKind;
                        if (kind2 == 0) {
                            mapKind = -1;
                        } else {
                            mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind2)];
                        }
                        if (mapKind != -1 && mapKind != 1) {
                            // The node is fetched again and null-checked. Past the filter the
                            // first fetch was non-null, because a null node gave type case 0 and
                            // therefore NULL.
                            node = inner.getValue();
                            node.getClass();
                            int kind4 = node.getValueTypeCase();
                            if (kind4 != 0) {
                                concrete = SizeKindSwitch.mapping[KindOrdinals.ordinal(kind4)];
                            }
                            // A SizeKindSwitch value of 1 is a string, 2 a byte string, 3 an array
                            // and 4 a map; every other value is an error.
                            if (concrete != 1) {
                                if (concrete != 2) {
                                    if (concrete != 3) {
                                        if (concrete != 4) {
                                            result = ErrorResult.INSTANCE;
                                        } else {
                                            // A typed map carries its elements in the "value" array
                                            if (Objects2.equal(NodeFactory.TYPE_MARKER, node.getMapValue().getFieldsMap().get("__type__"))) {
                                                // Equality with NodeFactory.TYPE_MARKER selects this
                                                // branch, and the size is returned as a long. If get
                                                // returns null for the "value" field,
                                                // value.getClass() throws and the catch yields the
                                                // error result.
                                                Object value = node.getMapValue().getFieldsMap().get("value");
                                                value.getClass();
                                                result = ValueFactory.ofLong(((ValueNode) value).getArrayValue().getValuesCount());
                                            } else {
                                                // Any other map is sized by its number of fields,
                                                // returned as an int rather than a long.
                                                result = ValueFactory.ofInt(node.getMapValue().getFieldsMap().size());
                                            }
                                        }
                                    } else {
                                        // Arrays report their element count as an int.
                                        result = ValueFactory.ofInt(node.getArrayValue().getValuesCount());
                                    }
                                } else {
                                    // Byte strings report their byte count.
                                    result = ValueFactory.ofInt(node.getBytesValue().size());
                                }
                            } else {

                                // codePointCount counts a surrogate pair as one, so a string
                                // holding a single supplementary character, which has Java length
                                // 2, has size 1.
                                String text = node.getStringValue();
                                text.getClass();
                                result = ValueFactory.ofInt(text.codePointCount(0, node.getStringValue().length()));
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 12 asks whether a number is NaN. An integer never is, so it gives FALSE once
            // its value is read, and a double is tested with Double.isNaN.
            case 12:
                context = (EvalContext) o;
                context.getClass();
                inner = (EvalResult) source.invoke(context);
                if (inner.isError()) {
                    result = ErrorResult.INSTANCE;
                } else {
                    ValueNode node = inner.getValue();
                    if (node != null) {
                        kind = node.getValueTypeCase();
                    } else {
                        kind = 0;
                    }
                    int mapKind;
                    if (kind == 0) {
                        mapKind = -1;
                    } else {
                        mapKind = NumberKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                    }
                    if (mapKind != -1 && mapKind != 1) {
                        if (kind == 3) {
                            try {
                                // The value is read only so that an exception from getIntegerValue
                                // yields the error result; otherwise the answer is FALSE.
                                node.getIntegerValue();
                                result = EvalResult.FALSE;
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else if (kind == 4) {
                            try {
                                double value = node.getDoubleValue();
                                result = ValueFactory.ofBoolean(Double.isNaN(value));
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = EvalResult.NULL;
                    }
                }
                return result;
            // Case 13 is the inverse of case 12: integers give TRUE, and doubles give TRUE unless
            // they are NaN.
            case 13:
                context = (EvalContext) o;
                context.getClass();
                inner = (EvalResult) source.invoke(context);
                if (inner.isError()) {
                    result = ErrorResult.INSTANCE;
                } else {
                    ValueNode node = inner.getValue();
                    if (node != null) {
                        kind = node.getValueTypeCase();
                    } else {
                        kind = 0;
                    }
                    int mapKind;
                    if (kind == 0) {
                        mapKind = -1;
                    } else {
                        mapKind = NumberKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                    }
                    if (mapKind != -1 && mapKind != 1) {
                        if (kind == 3) {
                            try {
                                // As in case 12, the read only lets a failing getter produce the
                                // error result.
                                node.getIntegerValue();
                                result = EvalResult.TRUE;
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else if (kind == 4) {
                            try {
                                double value = node.getDoubleValue();
                                result = ValueFactory.ofBoolean(!Double.isNaN(value));
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = EvalResult.NULL;
                    }
                }
                return result;
            // Case 14 measures an operand in bytes. Its NULL filter uses NumberKindSwitch, and
            // only type cases 7 and 6 are measured; the rest are errors.
            case 14:
                context = (EvalContext) o;
                context.getClass();
                inner = (EvalResult) source.invoke(context);
                if (inner.isError()) {
                    result = ErrorResult.INSTANCE;
                } else {
                    ValueNode node = inner.getValue();
                    if (node != null) {
                        kind = node.getValueTypeCase();
                    } else {
                        kind = 0;
                    }
                    int mapKind;
                    if (kind == 0) {
                        mapKind = -1;
                    } else {
                        mapKind = NumberKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                    }
                    if (mapKind != -1 && mapKind != 1) {
                        // Type case 7 is read with getBytesValue, and its size is returned
                        // directly.
                        if (kind == 7) {
                            try {
                                FlatByteString byteString = node.getBytesValue();
                                result = ValueFactory.ofInt(byteString.size());
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else if (kind == 6) {
                            try {
                                String text = node.getStringValue();
                                // Type case 6 is a string encoded with the charset UTF-8, and the
                                // result is the length of the encoded array, not the number of
                                // characters.
                                byte[] bytes = text.getBytes(Charsets.UTF_8);
                                bytes.getClass();
                                result = ValueFactory.ofInt(bytes.length);
                            } catch (Exception e) {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = EvalResult.NULL;
                    }
                }
                return result;
            // Case 15 returns the length of a string operand in Unicode code points. Only type
            // case 6 is accepted, while case 11 also sizes bytes, arrays and maps.
            case 15:
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (inner.isError()) {
                        result = ErrorResult.INSTANCE;
                    } else {
                        ValueNode node = inner.getValue();
                        if (node != null) {
                            kind = node.getValueTypeCase();
                        } else {
                            kind = 0;
                        }
                        int mapKind;
                        if (kind == 0) {
                            mapKind = -1;
                        } else {
                            mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                        }
                        if (mapKind != -1 && mapKind != 1) {
                            if (kind == 6) {
                                try {
                                    String text = node.getStringValue();
                                    // For example, a string of two surrogate pairs has Java length
                                    // 4 but returns 2.
                                    result = ValueFactory.ofInt(text.codePointCount(0, text.length()));
                                } catch (Exception e) {
                                    result = ErrorResult.INSTANCE;
                                }
                            } else {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 16 lower-cases text. A TextKindSwitch value of 1 is a string, 2 is a byte
            // string, and every other value is an error.
            case 16:
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (inner.isError()) {
                        result = ErrorResult.INSTANCE;
                    } else {
                        ValueNode node = inner.getValue();
                        if (node != null) {
                            kind = node.getValueTypeCase();
                        } else {
                            kind = 0;
                        }
                        int mapKind;
                        if (kind == 0) {
                            mapKind = -1;
                        } else {
                            mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                        }
                        if (mapKind != -1 && mapKind != 1) {
                            node = inner.getValue();
                            node.getClass();
                            kind = node.getValueTypeCase();
                            if (kind != 0) {
                                concrete = TextKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                            }
                            if (concrete != 1) {
                                if (concrete != 2) {
                                    result = ErrorResult.INSTANCE;
                                } else {
                                    // Bytes are case-mapped one at a time, each treated as a code
                                    // point of its own, so 'A' (65) becomes 'a' (97). The array
                                    // from toByteArray is edited and then wrapped in a new bytes
                                    // node.
                                    byte[] bytes = node.getBytesValue().toByteArray();
                                    int length = bytes.length;
                                    for (int index = 0; index < length; ++index) {
                                        bytes[index] = UCharacter.isUpperCase(bytes[index]) ? (byte) UCharacter.toLowerCase(bytes[index]) : bytes[index];
                                    }
                                    ValueNode node2 = NodeFactory.bytesValue(bytes);
                                    result = new ValueResult(node2);
                                }
                            } else {

                                String text = node.getStringValue();
                                text.getClass();
                                // Locale.ROOT makes the mapping independent of the device's
                                // default locale.
                                String lower = text.toLowerCase(Locale.ROOT);
                                lower.getClass();
                                result = new ValueResult(NodeFactory.stringValue(lower));
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 17 mirrors case 16 with upper-casing: strings use toUpperCase(Locale.ROOT), and
            // bytes are mapped one by one.
            case 17:
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (inner.isError()) {
                        result = ErrorResult.INSTANCE;
                    } else {
                        ValueNode node = inner.getValue();
                        if (node != null) {
                            kind = node.getValueTypeCase();
                        } else {
                            kind = 0;
                        }
                        int mapKind;
                        if (kind == 0) {
                            mapKind = -1;
                        } else {
                            mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                        }
                        if (mapKind != -1 && mapKind != 1) {
                            node = inner.getValue();
                            node.getClass();
                            kind = node.getValueTypeCase();
                            if (kind != 0) {
                                concrete = TextKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                            }
                            if (concrete != 1) {
                                if (concrete != 2) {
                                    result = ErrorResult.INSTANCE;
                                } else {
                                    byte[] bytes = node.getBytesValue().toByteArray();
                                    int length = bytes.length;
                                    for (int index = 0; index < length; ++index) {
                                        // Each byte that UCharacter reports as lower case is
                                        // replaced, so 'a' (97) becomes 'A' (65); other bytes are
                                        // kept as they are.
                                        bytes[index] = UCharacter.isLowerCase(bytes[index]) ? (byte) UCharacter.toUpperCase(bytes[index]) : bytes[index];
                                    }
                                    ValueNode node2 = NodeFactory.bytesValue(bytes);
                                    result = new ValueResult(node2);
                                }
                            } else {

                                String text = node.getStringValue();
                                text.getClass();
                                // Locale.ROOT keeps the result the same whatever the default
                                // locale is.
                                String upper = text.toUpperCase(Locale.ROOT);
                                upper.getClass();
                                result = new ValueResult(NodeFactory.stringValue(upper));
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            // Case 18 reverses strings, byte strings and arrays, chosen by TextKindSwitch values
            // 1, 2 and 3; any other value is an error.
            case 18:
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (inner.isError()) {
                        result = ErrorResult.INSTANCE;
                    } else {
                        ValueNode node = inner.getValue();
                        if (node != null) {
                            kind = node.getValueTypeCase();
                        } else {
                            kind = 0;
                        }
                        int mapKind;
                        if (kind == 0) {
                            mapKind = -1;
                        } else {
                            mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                        }
                        if (mapKind != -1 && mapKind != 1) {
                            node = inner.getValue();
                            node.getClass();
                            kind = node.getValueTypeCase();
                            if (kind != 0) {
                                concrete = TextKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                            }
                            if (concrete != 1) {
                                if (concrete != 2) {
                                    if (concrete != 3) {
                                        result = ErrorResult.INSTANCE;
                                    } else {
                                        // Arrays are reversed in exactly the same way as in case
                                        // 6.
                                        List list = node.getArrayValue().getValuesList();
                                        list.getClass();
                                        List reversed;
                                        if (list.size() <= 1) {
                                            reversed = CollectionsKt.toList(list);
                                        } else {
                                            reversed = CollectionsKt.toMutableList(list);
                                            Collections.reverse(reversed);
                                        }
                                        ValueNode node2 = NodeFactory.arrayValue(reversed);
                                        result = new ValueResult(node2);
                                    }
                                } else {
                                    FlatByteString byteString = node.getBytesValue();
                                    byteString.getClass();
                                    // The reversed bytes are copied into a FlatByteString and placed
                                    // in a node built through ValueNode.newBuilder, rather than
                                    // through NodeFactory.bytesValue as in cases 16 and 17.
                                    byte[] bytes = Reversal.reverseBytes(byteString);

                                    ProtoSource source2 = FlatByteString.copyFrom(bytes, 0, bytes.length);
                                    NodeBuilder builder = ValueNode.newBuilder();
                                    builder.setBytesValue(source2);
                                    ValueNode node2 = (ValueNode) builder.build();
                                    result = new ValueResult(node2);
                                }
                            } else {

                                String text = node.getStringValue();
                                text.getClass();
                                // String reversal is left to Reversal.reverseString, and the
                                // result is wrapped in a new string node.
                                String reversedText = Reversal.reverseString(text);
                                result = new ValueResult(NodeFactory.stringValue(reversedText));
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            case 19:
                // Trimming lives in trimString, which evaluates source itself.
                return trimString(o);
            case 20:
                // Case 20 turns an integer count of microseconds since the epoch into a timestamp,
                // and only type case 3 is accepted.
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (inner.isError()) {
                        result = ErrorResult.INSTANCE;
                    } else {
                        ValueNode node = inner.getValue();
                        if (node != null) {
                            kind = node.getValueTypeCase();
                        } else {
                            kind = 0;
                        }
                        int mapKind;
                        if (kind == 0) {
                            mapKind = -1;
                        } else {
                            mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                        }
                        if (mapKind != -1 && mapKind != 1) {
                            if (kind == 3) {
                                try {
                                    long micros = node.getIntegerValue();
                                    // The bounds are the seconds limits checked in
                                    // toInstantFromSeconds, multiplied by 1,000,000, with 999999
                                    // added to the upper end so every microsecond of the last
                                    // second is accepted. Values outside them give the error
                                    // result.
                                    if (micros >= -62135596800000000L && micros <= 253402300799999999L) {
                                        // floorDiv and floorMod round toward negative infinity, so
                                        // the nanosecond part stays between 0 and 999,999,000. For
                                        // -1 microsecond they give seconds -1 and nanos
                                        // 999,999,000, where plain / and % would give 0 and -1000.
                                        long floorDiv = Math.floorDiv(micros, 1000000L);
                                        result = ValueFactory.ofTimestamp((int) Math.floorMod(micros, 1000000L) * 1000, floorDiv);
                                    } else {
                                        result = ErrorResult.INSTANCE;
                                    }
                                } catch (Exception e) {
                                    result = ErrorResult.INSTANCE;
                                }
                            } else {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
            case 21:
                // Cases 21 to 24 are handled by helper methods that keep the same error and NULL
                // rules as the inline cases.
                return toInstantFromMillis(o);
            case 22:
                return toInstantFromSeconds(o);
            case 23:
                return toInstantFromSecondsAndNanos(o);
            case 24:
                return toInstantFromMillisAndNanos(o);
            default:
                // The default branch serves every opKind not listed above and returns the whole
                // seconds of a timestamp operand (type case 5).
                context = (EvalContext) o;
                context.getClass();
                try {
                    inner = (EvalResult) source.invoke(context);
                    if (inner.isError()) {
                        result = ErrorResult.INSTANCE;
                    } else {
                        ValueNode node = inner.getValue();
                        if (node != null) {
                            kind = node.getValueTypeCase();
                        } else {
                            kind = 0;
                        }
                        int mapKind;
                        if (kind == 0) {
                            mapKind = -1;
                        } else {
                            mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                        }
                        if (mapKind != -1 && mapKind != 1) {
                            if (kind == 5) {
                                try {
                                    TimestampValue timestamp = node.getTimestampValue();
                                    long seconds = timestamp.getSeconds();
                                    // Objects2.isValidTimestamp is checked first, and a timestamp
                                    // it accepts must also have nanos from 0 up to 999,999,999;
                                    // otherwise the result is an error.
                                    if (!Objects2.isValidTimestamp(timestamp.getNanos(), seconds)) {
                                        result = ErrorResult.INSTANCE;
                                    } else {
                                        long nanos = timestamp.getNanos();
                                        if (0L <= nanos && nanos < 1000000000L) {
                                            // Nanos are never negative here, so returning seconds
                                            // rounds toward negative infinity: seconds -2 with
                                            // nanos 500,000,000, which is -1.5 s, gives -2.
                                            result = ValueFactory.ofLong(timestamp.getSeconds());
                                        } else {
                                            result = ErrorResult.INSTANCE;
                                        }
                                    }
                                } catch (Exception e) {
                                    result = ErrorResult.INSTANCE;
                                }
                            } else {
                                result = ErrorResult.INSTANCE;
                            }
                        } else {
                            result = EvalResult.NULL;
                        }
                    }
                } catch (Exception e) {
                    result = ErrorResult.INSTANCE;
                }
                return result;
        }
    }

    /**
     * Any int is accepted; values outside 0 to 24 select the default branch when invoke runs.
     */
    public ScalarFunction(ExprFunction source, int opKind) {
        this.opKind = opKind;
        this.source = source;
    }

    // Strips leading and trailing whitespace from a string or bytes value.
    private final Object trimString(Object o) {
        // The context is cast and null-checked outside the try, so a wrong or null argument throws
        // instead of yielding the error result.
        EvalContext context = (EvalContext) o;
        context.getClass();
        ExprFunction source = this.source;
        try {
            EvalResult outer = (EvalResult) source.invoke(context);
            if (outer.isError()) {
                return ErrorResult.INSTANCE;
            }
            ValueNode node = outer.getValue();
            int kind;
            if (node != null) kind = node.getValueTypeCase();
            else kind = 0;
            int mapKind;
            if (kind == 0) {
                mapKind = -1;
            } else {
                // The NULL filter uses ArrayKindSwitch. TextKindSwitch then picks string (1) or
                // byte string (2), and other values are errors.
                mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
            }
            if (mapKind != -1 && mapKind != 1) {
                node = outer.getValue();
                node.getClass();
                kind = node.getValueTypeCase();
                int concrete;
                if (kind != 0) {
                    concrete = TextKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                } else {
                    concrete = -1;
                }
                if (concrete != 1) {
                    if (concrete != 2) {
                        return ErrorResult.INSTANCE;
                    }

                    // Byte strings are trimmed using Character.isWhitespace on each byte, scanning
                    // forward for the first kept byte and backward for the last.
                    FlatByteString byteString = node.getBytesValue();
                    int start = 0;

                    int end;
                    while (start < byteString.size() && Character.isWhitespace(byteString.byteAt(start))) ++start;

                    // end never drops below start - 1, so for input that is empty or all
                    // whitespace it ends one below start.
                    for (end = byteString.size() - 1; end >= start && Character.isWhitespace(byteString.byteAt(end)); --end)
                        ;

                    // Trace: bytes " ab " of size 4 give start 1 and end 2, so substring(1, 3)
                    // keeps "ab". An empty input gives start 0 and end -1, so the empty byte
                    // string is returned.
                    if (start > end) {
                        node = NodeFactory.bytesValue(FlatByteString.EMPTY.toByteArray());
                        return new ValueResult(node);
                    } else {
                        node = NodeFactory.bytesValue(byteString.substring(start, end + 1).toByteArray());
                        return new ValueResult(node);
                    }
                } else {
                    // Strings use WhitespaceChars.INSTANCE.matches to decide which chars to strip.
                    WhitespaceChars whitespace = WhitespaceChars.INSTANCE;
                    String s = node.getStringValue();
                    whitespace.getClass();
                    int start = 0;

                    int end;
                    // The forward scan stops at the first kept char or at the end of the string.
                    // For an all-whitespace string, start reaches end and the result is empty.
                    for (end = s.length(); start < end && whitespace.matches(s.charAt(start)); ++start)
                        ;

                    while (end - 1 > start && whitespace.matches(s.charAt(end - 1))) --end;

                    // By here start is the first kept char and end is one past the last. The
                    // backward test end - 1 > start can stop there because the char at start is
                    // already known to be kept. Trace for " a ": start is 1, end shrinks from 3 to
                    // 2, and subSequence(1, 2) is "a".
                    String trimmedString = s.subSequence(start, end).toString();
                    trimmedString.getClass();
                    return new ValueResult(NodeFactory.stringValue(trimmedString));
                }
            } else {
                // A filter value of -1 or 1 gives the NULL result, and exceptions while reading
                // the node become the error result below.
                return EvalResult.NULL;
            }
        } catch (Exception e) {
            return ErrorResult.INSTANCE;
        }
    }

    // Converts an integer count of milliseconds since the epoch into a timestamp value.
    private final Object toInstantFromMillis(Object o) {
        EvalContext context = (EvalContext) o;
        context.getClass();
        ExprFunction source = this.source;
        EvalResult result;
        EvalResult outer;

        // Same error propagation and NULL filter as the inline cases of invoke; only type case 3
        // is converted.
        try {
            outer = (EvalResult) source.invoke(context);
            if (outer.isError()) {
                result = ErrorResult.INSTANCE;

            } else {
                ValueNode node = outer.getValue();

                int kind;
                if (node != null) {
                    kind = node.getValueTypeCase();
                } else {
                    kind = 0;
                }

                int mapKind;
                if (kind == 0) {
                    mapKind = -1;
                } else {
                    mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                }

                if (mapKind != -1 && mapKind != 1) {
                    if (kind == 3) {
                        try {
                            long millis = node.getIntegerValue();
                            // The limits are the seconds bounds of toInstantFromSeconds multiplied
                            // by 1,000, with 999 added at the top, so the last whole second is
                            // fully covered.
                            if (millis >= -62135596800000L && millis <= 253402300799999L) {
                                // floorDiv and floorMod keep the millisecond remainder
                                // non-negative: -1 ms becomes seconds -1 with nanos 999,000,000,
                                // and 1500 ms becomes seconds 1 with nanos 500,000,000.
                                long epochSecs = Math.floorDiv(millis, 1000L);
                                int nanoOffset = (int) Math.floorMod(millis, 1000L) * 1000000;
                                // ofTimestamp takes the nanosecond part first and the seconds
                                // second, the same order used by case 20 and toInstantFromSeconds.
                                result = ValueFactory.ofTimestamp(nanoOffset, epochSecs);
                            } else {
                                result = ErrorResult.INSTANCE;
                            }
                        } catch (Exception e) {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = ErrorResult.INSTANCE;
                    }
                } else {
                    result = EvalResult.NULL;
                }
            }
        } catch (Exception e) {
            result = ErrorResult.INSTANCE;
        }

        return result;
    }



    // Converts an integer count of seconds since the epoch into a timestamp value.
    private final Object toInstantFromSeconds(Object o) {
        // Follows the same context checks, error propagation and NULL filter as
        // toInstantFromMillis.
        EvalContext context = (EvalContext) o;
        context.getClass();

        EvalResult result;
        EvalResult outer;
        ExprFunction source=this.source;

        try {
            outer = (EvalResult) source.invoke(context);
            if (outer.isError()) {
                result = ErrorResult.INSTANCE;
            } else {
                ValueNode node = outer.getValue();

                int kind;
                if (node != null) {
                    kind = node.getValueTypeCase();
                } else {
                    kind = 0;
                }

                int mapKind;
                if (kind == 0) {
                    mapKind = -1;
                } else {
                    mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                }

                if (mapKind != -1 && mapKind != 1) {
                    if (kind == 3) {
                        try {
                            long epochSecs = node.getIntegerValue();
                            // Seconds outside -62135596800 to 253402300799 inclusive give the
                            // error result; the millisecond and microsecond conversions use these
                            // same limits, scaled.
                            if (epochSecs >= -62135596800L && epochSecs <= 253402300799L) {
                                // A count of whole seconds has no fractional part, so the
                                // nanosecond component is 0.
                                int nanoOffset = 0;
                                result = ValueFactory.ofTimestamp(nanoOffset, epochSecs);
                            } else {
                                result = ErrorResult.INSTANCE;
                            }
                        } catch (Exception e) {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = ErrorResult.INSTANCE;
                    }
                } else {
                    result = EvalResult.NULL;
                }
            }
        } catch (Exception e) {
            result = ErrorResult.INSTANCE;
        }

        return result;
    }

    // Converts a timestamp value into microseconds since the epoch.
    private final Object toInstantFromSecondsAndNanos(Object o) {
        // The context checks, error propagation and NULL filter match the other helpers, but the
        // input here is a timestamp and the output an integer.
        EvalContext context = (EvalContext) o;
        context.getClass();

        EvalResult result;
        TimestampValue timestamp;
        EvalResult outer;
        ExprFunction source=this.source;
        try {
            outer = (EvalResult) source.invoke(context);
            if (outer.isError()) {
                result = ErrorResult.INSTANCE;
            } else {
                ValueNode node = outer.getValue();
                int kind;
                if (node != null) {
                    kind = node.getValueTypeCase();
                } else {
                    kind = 0;
                }

                int mapKind;
                if (kind == 0) {
                    mapKind = -1;
                } else {
                    mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                }

                if (mapKind != -1 && mapKind != 1) {
                    // Only type case 5 is converted, and the timestamp must pass
                    // Objects2.isValidTimestamp before any arithmetic.
                    if (kind == 5) {
                        try {
                            timestamp = node.getTimestampValue();
                            // Seconds are read here only for the validity check; the formula below
                            // reads them again from timestamp.
                            long seconds = timestamp.getSeconds();
                            if (!Objects2.isValidTimestamp(timestamp.getNanos(), seconds)) {
                                result = ErrorResult.INSTANCE;
                            } else {
                                // The value held in epochMicros is in microseconds. -9223372036854
                                // is Long.MIN_VALUE divided by 1,000,000 with the fraction
                                // dropped, so below it seconds * 1,000,000 alone overflows, and
                                // the formula moves one second into the nanosecond term instead.
                                // Any overflow throws ArithmeticException, which the catch turns
                                // into the error result. For example, seconds 1 with nanos
                                // 1,500,000 gives 1,001,500, and nanos below a microsecond are
                                // dropped by the division.
                                long epochMicros = timestamp.getSeconds() < -9223372036854L ? Math.addExact(Math.multiplyExact(timestamp.getSeconds() + 1L, 1000000L), timestamp.getNanos() / 1000L - 1000000L) : Math.addExact(Math.multiplyExact(timestamp.getSeconds(), 1000000L), timestamp.getNanos() / 1000L);
                                result = ValueFactory.ofLong(epochMicros);
                            }
                        } catch (Exception e) {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = ErrorResult.INSTANCE;
                    }
                } else {
                    result = EvalResult.NULL;
                }
            }
        } catch (Exception e) {
            result = ErrorResult.INSTANCE;
        }

        return result;
    }

    // Converts a timestamp value into milliseconds since the epoch.
    private final Object toInstantFromMillisAndNanos(Object o) {
        // Matches the microsecond helper above, except that the result is in milliseconds.
        EvalContext context = (EvalContext) o;
        context.getClass();

        EvalResult result;
        TimestampValue timestamp;
        EvalResult outer;
        ExprFunction source=this.source;
        try {
            outer = (EvalResult) source.invoke(context);
            if (outer.isError()) {
                result = ErrorResult.INSTANCE;
            } else {
                ValueNode node = outer.getValue();
                int kind;
                if (node != null) {
                    kind = node.getValueTypeCase();
                } else {
                    kind = 0;
                }

                int mapKind;
                if (kind == 0) {
                    mapKind = -1;
                } else {
                    mapKind = ArrayKindSwitch.mapping[KindOrdinals.ordinal(kind)];
                }

                // A missing value or a filter value of 1 gives NULL, and every type case other
                // than 5 is an error.
                if (mapKind != -1 && mapKind != 1) {
                    if (kind == 5) {
                        try {
                            timestamp = node.getTimestampValue();
                            long seconds = timestamp.getSeconds();
                            if (!Objects2.isValidTimestamp(timestamp.getNanos(), seconds)) {
                                result = ErrorResult.INSTANCE;
                            } else {
                                // The value held in epochMillis is in milliseconds. With negative
                                // seconds and positive nanos, one second moves into the nanos
                                // term, which keeps the product one second smaller in magnitude.
                                // When nothing overflows, both arms agree: seconds -2 with nanos
                                // 500,000,000 gives (-1 * 1000) + (500 - 1000) = -1500, the same
                                // as -2000 + 500. Nanos below a millisecond are dropped, and
                                // overflow from the exact methods becomes the error result.
                                long epochMillis = timestamp.getSeconds() < 0L && timestamp.getNanos() > 0 ? Math.addExact(Math.multiplyExact(timestamp.getSeconds() + 1L, 1000L), timestamp.getNanos() / 1000000L - 1000L) : Math.addExact(Math.multiplyExact(timestamp.getSeconds(), 1000L), timestamp.getNanos() / 1000000L);
                                result = ValueFactory.ofLong(epochMillis);
                            }
                        } catch (Exception e) {
                            result = ErrorResult.INSTANCE;
                        }
                    } else {
                        result = ErrorResult.INSTANCE;
                    }
                } else {
                    result = EvalResult.NULL;
                }
            }
        } catch (Exception e) {
            result = ErrorResult.INSTANCE;
        }

        return result;
    }
}
