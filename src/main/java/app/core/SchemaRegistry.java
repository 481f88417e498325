/*
 * Builds one schema per message class and caches it. getSchema checks a concurrent map and, on a
 * miss, calls createSchema, which gets the class's MessageDescriptor from the MarkerFactory's
 * descriptors. createSchema picks a schema from whether the descriptor is a message set and
 * whether the class extends ProtoMessage, and a layout of 1 selects extra parts. Concurrent first
 * calls may each build a schema, but putIfAbsent makes them all return the one stored first.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

  /**
   * Shared registry; separate instances keep separate caches.
   */
  public static final SchemaRegistry DEFAULT = new SchemaRegistry();

  public final ConcurrentMap<Class<?>, ExtensionRegistry<?>> schemaCache =
      new ConcurrentHashMap<>();
  public final Marker factory;

  public SchemaRegistry() {
    factory = new MarkerFactory();
  }

  public final <T> ExtensionRegistry<T> getSchema(Class<T> messageType) {
    // Unused reads keep the referenced classes initialized.
    Charset charset = ProtoUtil.UTF_8;
    // A null class fails here with NullPointerException before the cache is consulted.
    Objects.requireNonNull(messageType, DecryptString.decryptString("5a4d1d0f1b3cf0ca5895763058dfb74a"));
    ExtensionRegistry<T> schema = (ExtensionRegistry<T>) schemaCache.get(messageType);
    if (schema == null) {
      schema = (ExtensionRegistry<T>) createSchema(messageType);
      // Another thread may have stored a schema for the same class since the get. Returning that
      // stored one keeps a single schema per class, and the one just built is dropped.
      ExtensionRegistry<T> previous = (ExtensionRegistry<T>) schemaCache.putIfAbsent(messageType, schema);
      if (previous != null) {
        return previous;
      }
    }

    return schema;
  }

  private <T> ExtensionRegistry<?> createSchema(Class<T> messageType) {
    // The cast relies on factory being the MarkerFactory set in the constructor.
    final MarkerFactory messageInfoFactory = (MarkerFactory) this.factory;

    Objects.requireNonNull(messageInfoFactory);
    final Class<?> unusedClass = RepeatedFields.optionalClass;

    // A class that is not a ProtoMessage is rejected only when RepeatedFields.optionalClass is
    // non-null and not a supertype of it. When optionalClass is null, any class passes.
    if (!ProtoMessage.class.isAssignableFrom(messageType)) {
      Class<?> targetClass = RepeatedFields.optionalClass;
      if (targetClass != null && !targetClass.isAssignableFrom(messageType)) {
        throw new IllegalArgumentException(
            DecryptString.decryptString("7b158592fe1d7975f3a525caaf5770cab254b904513458d06812cc83e533f1aa45aebed0ffc91580fe76e4797be4ce9c308ef84e414a2d0b0c614c36c809c45f02e8f59a6b2b75a884420c947b828cdf"));
      }
    }
    MessageDescriptor descriptor = messageInfoFactory.descriptors.describe(messageType);
    final boolean messageSet = descriptor.isMessageSet();
    final String missingSchemaMessage = DecryptString.decryptString("7f3e66f149d6f03b081be320dea13120eabb3bd8ff6c4489ab15344899212be3ba320b435dbeaa4d49ab18af26a86abe");
    final boolean isProtoMessage = ProtoMessage.class.isAssignableFrom(messageType);
    ReflectedFactory requestRegistry;
    FieldMerger structuralSchema;
    FieldSchema2 primarySchema;

    // Message sets skip the layout-based builder. ProtoMessage classes get the noop and primary
    // parts; other classes get the lite and secondary parts, and secondary must be present.
    if (messageSet) {
      if (isProtoMessage) {
        final FieldSchema2 messageSetSchema = RepeatedFields.noopSchema;
        final FieldSchema reflectionSchema = FieldSchemaHolder.primary;
        final Message2 defaultInstance = descriptor.getDefaultInstance();
        return new MessageSchema<>(messageSetSchema, reflectionSchema, defaultInstance);
      } else {
        final FieldSchema2 messageSetSchema = RepeatedFields.liteSchema;
        final FieldSchema liteSchema = FieldSchemaHolder.secondary;
        if (liteSchema == null) {
          throw new IllegalStateException(missingSchemaMessage);
        }
        final Message2 defaultInstance = descriptor.getDefaultInstance();
        return new MessageSchema<>(messageSetSchema, liteSchema, defaultInstance);
      }
    }
    if (isProtoMessage) {
      // For ProtoMessage classes, layout 1 adds the primary reflection schema and any other layout
      // passes null; all of them use the lite registry.
      final boolean isProto2 = descriptor.getLayout() == 1;
      requestRegistry = ReflectionHolder.defaultInstance;
      structuralSchema = FieldMerger.MESSAGE;
      primarySchema = RepeatedFields.noopSchema;
      final FieldSchema reflectionSchema = isProto2 ? FieldSchemaHolder.primary : null;
      return MessageLayoutSchema.newSchema(descriptor, requestRegistry, structuralSchema,
          primarySchema, reflectionSchema, RegistryHolder.liteRegistry);
    }

    // Other classes use the reflected instance, FieldMerger.LITE and the full registry. With
    // layout 1 they also require FieldSchemaHolder.secondary, and a null one throws
    // IllegalStateException.
    final boolean isProto2 = descriptor.getLayout() == 1;
    if (isProto2) {
      requestRegistry = ReflectionHolder.reflectedInstance;
      structuralSchema = FieldMerger.LITE;
      final FieldSchema2 fullSchema = RepeatedFields.liteSchema;
      final FieldSchema liteSchema = FieldSchemaHolder.secondary;
      if (liteSchema == null) {
        throw new IllegalStateException(missingSchemaMessage);
      }
      primarySchema = fullSchema;
      return MessageLayoutSchema.newSchema(descriptor, requestRegistry, structuralSchema,
          primarySchema, liteSchema, RegistryHolder.fullRegistry);
    } else {
      requestRegistry = ReflectionHolder.reflectedInstance;
      structuralSchema = FieldMerger.LITE;
      final FieldSchema2 fullSchema = RepeatedFields.fullSchema;
      primarySchema = fullSchema;
      return MessageLayoutSchema.newSchema(descriptor, requestRegistry, structuralSchema,
          primarySchema, null, RegistryHolder.fullRegistry);
    }
  }
}
