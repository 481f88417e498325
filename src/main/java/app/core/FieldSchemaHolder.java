package app.core;

/**
 * The extension handling of messages: primary for the generated messages; secondary, for other
 * message classes, is not in this build.
 */
final class FieldSchemaHolder {
    static final FieldSchema primary = new ExtensionFieldSchema();
    static final FieldSchema secondary = null;

    private FieldSchemaHolder() {
    }

    static final class ExtensionFieldSchema extends FieldSchema {
        @Override
        public boolean shouldSkip(Message2 message) {
            return message instanceof ExtendableMessage;
        }

        @Override
        public UnknownFieldSet newBuilder(Object instance) {
            return ((ExtendableMessage) instance).extensions;
        }

        @Override
        public void setField(Object builder) {
            if (builder instanceof ExtendableMessage) {
                ((ExtendableMessage) builder).extensions.makeImmutable();
            }
        }
    }
}
