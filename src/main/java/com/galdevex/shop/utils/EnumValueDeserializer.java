/*
 * Converts a JSON value into one of the shop's enum types for fastjson, using the string name or
 * number each of these types exposes through getName() and getValue(). deserialze tests the target
 * class against a fixed chain of known enum types. The first match selects a two-pass search over
 * that type's constants: first by case-insensitive name, then by numeric value. Any other enum
 * falls back to ordinal for an integer literal and to the exact constant name for a string
 * literal. Every path advances the lexer with nextToken(COMMA) before returning, so the parser
 * resumes at the next field or closing bracket; a value matching no constant yields null.
 */
package com.galdevex.shop.utils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.galdevex.shop.modelenum.ActiveStatusEnum;
import com.galdevex.shop.modelenum.AppTicketStatusEnum;
import com.galdevex.shop.modelenum.AppTicketUserTypeEnum;
import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ConsumeTypeEnum;
import com.galdevex.shop.modelenum.CouponTypeEnum;
import com.galdevex.shop.modelenum.DeviceTypeEnum;
import com.galdevex.shop.modelenum.ExpressTypeEnum;
import com.galdevex.shop.modelenum.GenderStatusEnum;
import com.galdevex.shop.modelenum.OperationStatusEnum;
import com.galdevex.shop.modelenum.OrderStatusEnum;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.modelenum.RefundTypeEnum;
import com.galdevex.shop.modelenum.ReviewStatusEnum;
import com.galdevex.shop.modelenum.SubmitStatusEnum;

import java.lang.reflect.Type;

public class EnumValueDeserializer implements ObjectDeserializer {
    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // The current token is captured once here, before any lookup, and only the generic
        // fallback branch consults it; the known-enum branches read stringVal() and intValue()
        // directly.
        final JSONLexer lexer = parser.lexer;
        final int token = lexer.token();
        // type must be a plain Class for this cast to succeed, and an enum class, since
        // getEnumConstants() returns null for a non-enum class and the loops below iterate over
        // its result.
        Class clazz = (Class) type;
        Object[] enumConstants = clazz.getEnumConstants();

        // The type checks run in this order and only the first true branch runs. Within a branch a
        // name match wins over a value match, so the value pass is consulted only when no
        // constant's name fits the input.
        if (ActiveStatusEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                // The name comparison ignores case, so if a constant's getName() is "open", the
                // JSON strings "open", "OPEN" and "Open" all select it.
                if (((ActiveStatusEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    // The current token is consumed before returning so the enclosing object
                    // parser can continue. Returning without it would leave the enum's token in
                    // place to be read again as the next field.
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            // This second pass is reached only when no name matched. It compares getValue() with
            // the lexer's integer reading, so a JSON number such as 2 picks the constant whose
            // getValue() is 2.
            for (Object item : enumConstants) {
                if (((ActiveStatusEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        } else if (CommonStatusEnum.class.isAssignableFrom(clazz)) {
            // CommonStatusEnum uses the same name-then-value search as the branch above, against
            // its own getName() and getValue(). Each of the following branches repeats this search
            // for its own type.
            for (Object item : enumConstants) {
                if (((CommonStatusEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((CommonStatusEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        } else if (ConsumeTypeEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((ConsumeTypeEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((ConsumeTypeEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        } else if (CouponTypeEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((CouponTypeEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((CouponTypeEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        } else if (ExpressTypeEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((ExpressTypeEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((ExpressTypeEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        } else if (ReviewStatusEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((ReviewStatusEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((ReviewStatusEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        } else if (SubmitStatusEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((SubmitStatusEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((SubmitStatusEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        }else if (GenderStatusEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((GenderStatusEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((GenderStatusEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        }else if (OrderStatusEnum.class.isAssignableFrom(clazz)) {
            // OrderStatusEnum constants are resolved the same way. A value that matches no
            // constant leaves this chain and reaches the null return at the end of the method.
            for (Object item : enumConstants) {
                if (((OrderStatusEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((OrderStatusEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        }else if (OperationStatusEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((OperationStatusEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((OperationStatusEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        }else if (AppTicketStatusEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((AppTicketStatusEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((AppTicketStatusEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        }else if (AppTicketUserTypeEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((AppTicketUserTypeEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((AppTicketUserTypeEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        }else if (RefundTypeEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((RefundTypeEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((RefundTypeEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        }else if (DeviceTypeEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((DeviceTypeEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((DeviceTypeEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        }else if (ProductTypeEnum.class.isAssignableFrom(clazz)) {
            for (Object item : enumConstants) {
                if (((ProductTypeEnum) item).getName().equalsIgnoreCase(lexer.stringVal())) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }

            for (Object item : enumConstants) {
                if (((ProductTypeEnum) item).getValue() == lexer.intValue()) {
                    lexer.nextToken(JSONToken.COMMA);
                    return (T) item;
                }
            }
        }
        else {
            // other enums: by ordinal or by constant name
            if (token == JSONToken.LITERAL_INT) {
                // The ordinal is read before advancing, because nextToken replaces the lexer's
                // current number.
                int intValue = lexer.intValue();
                // The token is consumed before the range check, so when the exception below is
                // thrown the lexer already sits past the bad number.
                lexer.nextToken(JSONToken.COMMA);

                // Valid ordinals run from 0 to length-1. For an enum with three constants, 0, 1
                // and 2 map to them, while 3 or -1 throws a JSONException naming the class and the
                // value.
                if (intValue < 0 || intValue >= enumConstants.length) {
                    throw new JSONException("parse enum " + clazz.getName() + " error, value : " + intValue);
                }

                return (T) enumConstants[intValue];
            } else if (token == JSONToken.LITERAL_STRING) {
                // Unlike the known-enum branches, Enum.valueOf needs the exact, case-sensitive
                // constant name. It throws IllegalArgumentException when no constant matches, so
                // an unknown string stops parsing here instead of yielding null.
                Object item = Enum.valueOf(clazz, lexer.stringVal());
                lexer.nextToken(JSONToken.COMMA);
                return (T) item;
            }
        }

        // This line is reached in two cases: a known enum type found no name or value match, or
        // the fallback saw a token other than an integer or string literal, such as a JSON null.
        // Either way the token is skipped and the field becomes null instead of failing.
        lexer.nextToken(JSONToken.COMMA);
        return null;
    }

    @Override
    public int getFastMatchToken() {
        // Reports an integer literal as the token this deserializer expects first; string input is
        // still handled inside deserialze.
        return JSONToken.LITERAL_INT;
    }
}
