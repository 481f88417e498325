/*
 * Drives MessageLayoutSchema directly on real message types: freezing, copying into a new
 * instance, equality and hashing. Each schema is built from the descriptor that the type's default
 * instance returns. A third test checks that MessageSchema marks an extendable message as having
 * extensions and can freeze it.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * build() and toBuilder() reach the schema through SchemaRegistry, which stops at ProtoUtil's
 * hidden charset name; these tests drive the schema's freeze and copy steps directly.
 */
public class MessageLayoutSchemaTest {
    private static <T> MessageLayoutSchema<T> schemaOf(ProtoMessage<?, ?> defaultInstance) {
        // Method code 3 of the default instance's dispatch gives the descriptor that the schema
        // lays its fields out from.
        return MessageLayoutSchema.newSchema((MessageDescriptor) defaultInstance.dispatch(3, null, null),
                new ReflectedFactory(), null, new NoopSchema(), FieldSchemaHolder.primary, null);
    }

    @Test
    public void copyHoldsTheValuesSetAndChangesApart() {
        MessageLayoutSchema<RecordMessage> schema = schemaOf(RecordMessage.getDefaultInstance());
        RecordBuilder builder = new RecordBuilder().setTimestamp(42L).setLabel("open").setSize(9L);
        RecordMessage message = builder.instance;
        schema.makeImmutable(message);

        RecordMessage copy = schema.newInstance();
        // Only fields that were set are copied. Description was never set on the builder, so the
        // copy reports it absent.
        schema.mergeFrom(copy, message);
        assertEquals(42L, copy.getTimestamp());
        assertEquals("open", copy.getName());
        assertEquals(9L, copy.getSize());
        assertFalse(copy.hasDescription());
        assertTrue(schema.isEqual(copy, message));

        // Changing the copy leaves the frozen source as it was, so the two now differ in both
        // equality and hash.
        RecordMessage.setName(copy, "close");
        assertEquals("open", message.getName());
        assertFalse(schema.isEqual(copy, message));
        assertNotEquals(schema.computeHash(copy), schema.computeHash(message));
    }

    @Test
    public void frozenListIsCopiedBeforeItGrows() {
        MessageLayoutSchema<LongSeries> schema = schemaOf(LongSeries.defaultInstanceRef());
        LongSeries series = new ConfigMessageBuilder().instance;
        LongSeries.addAll(series, Arrays.asList(1L, 2L));
        LongSeries.setValue(series, 5);
        schema.makeImmutable(series);
        // Freezing the message also makes its repeated list immutable.
        assertFalse(((ProtoList<?>) series.getValuesList()).isMutable());

        LongSeries other = schema.newInstance();
        LongSeries.addAll(other, Arrays.asList(3L));
        // The frozen source's items 1 and 2 are appended after the target's own 3. The source
        // still holds two items, so the target grew its own list and did not write into the frozen
        // one.
        schema.mergeFrom(other, series);
        assertEquals(Arrays.asList(3L, 1L, 2L), other.getValuesList());
        assertEquals(5, other.getValue());
        assertTrue(other.hasValue());
        assertEquals(2, series.size2());
    }

    @Test
    public void messageSetSchemaFreezesTheExtensionsOfAnExtendableMessage() {
        // An anonymous extendable message whose dynamicMethod returns null for every call is
        // enough to build the schema here.
        ExtendableMessage<?, ?> message = new ExtendableMessage() {
            @Override
            public Object dynamicMethod(int method, Object arg0, Object arg1) {
                return null;
            }
        };
        MessageSchema<ExtendableMessage<?, ?>> schema =
                new MessageSchema<>(new NoopSchema(), FieldSchemaHolder.primary, message);
        assertTrue(schema.hasExtensions);
        schema.makeImmutable(message);
        assertNotNull(FieldSchemaHolder.primary.newBuilder(message));
    }
}
