package app.core;

/**
 * Writes fields, nested messages and groups to a CodedOutput.
 */
public final class CodedWriter {
    public final CodedOutput output;

    public CodedWriter(CodedOutput output) {
        this.output = output;
    }

    public void writeMessage(int fieldNumber, Object message, ExtensionRegistry schema) {
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(schema.getSerializedSize(message));
        schema.writeTo(message, this);
    }

    public void writeGroup(int fieldNumber, Object message, ExtensionRegistry schema) {
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, this);
        output.writeTag(fieldNumber, 4);
    }
}
