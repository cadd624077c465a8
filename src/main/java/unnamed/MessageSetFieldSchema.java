/*
 * Schema for message-set style messages whose hashing, equality, merging and sizing here work
 * through the unknown-fields store on each message. The size computation caches its total in that
 * store. Later calls return the stored total until the cache value goes back to -1. When a default
 * instance is present, new instances come from its h().
 */
package unnamed;

public final class MessageSetFieldSchema implements p83 {

    public final cf2 schema;
    public final y31 defaultInstance;

    public MessageSetFieldSchema(cf2 unknownFieldsSchema, y31 defaultInstance) {
        this.schema = unknownFieldsSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final int a(y31 message) {
        cf2 unknownFieldsSchema = this.schema;
        unknownFieldsSchema.getClass();
        // The hash depends only on the unknown fields, so two messages that h() treats as equal
        // also hash alike.
        return message.unknownFields.hashCode();
    }

    @Override
    public final void b(Object messageObject, Object objectToMerge) {
        // Merging is handed to a shared helper along with the unknown-fields schema.
        q83.k(schema, messageObject, objectToMerge);
    }

    @Override
    public final void c(ny1 reader, Object messageBuilderObject) {
        zj2.t(messageBuilderObject);
        throw null;
    }

    @Override
    public final void d(Object messageObject) {
        y31 message = (y31)messageObject;
        cf2 unknownFieldsSchema = this.schema;
        unknownFieldsSchema.getClass();
        u14 unknownFields = message.unknownFields;
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        zj2.t(messageObject);
        throw null;
    }

    @Override
    public final int e(y31 message) {
        cf2 unknownFieldsSchema = this.schema;
        unknownFieldsSchema.getClass();
        u14 unknownFields = message.unknownFields;
        // Field d holds the cached serialized size, and -1 means it has not been computed yet.
        int cachedSize = unknownFields.d;
        if (cachedSize != -1) {
            return cachedSize;
        }
        // Message-set layout: each entry is a group holding a type id (field 2) and a payload (field 3).
        int totalSize = 0;
        for (int index = 0; index < unknownFields.a; index++) {
            // Each stored key packs the type id above a 3-bit wire type, so shifting right by 3
            // recovers the id. For example, key 83 gives id 10.
            int typeId = unknownFields.b[index] >>> 3;
            yr payload = (yr) unknownFields.c[index];
            // The field-1 tag size is doubled, once for the group start and once for the group
            // end.
            int groupTagsSize = lb.g(1) << 1;
            int typeIdTagSize = lb.g(2);
            int entryHeaderSize = lb.h(typeId) + typeIdTagSize + groupTagsSize;
            int payloadTagSize = lb.g(3);
            int payloadSize = payload.size();
            // Each entry adds the payload's length varint, the payload bytes and the field-3 tag,
            // plus the header of group tags, type-id tag and type-id varint.
            totalSize += lb.h(payloadSize) + payloadSize + payloadTagSize + entryHeaderSize;
        }
        // Storing the total lets later calls return at the cache check.
        unknownFields.d = totalSize;
        return totalSize;
    }

    @Override
    public final boolean f(Object messageObject) {
        zj2.t(messageObject);
        throw null;
    }

    @Override
    public final void g(Object messageObject, cw reader, yt0 extensionRegistryLite) {
        cf2 unknownFieldsSchema = this.schema;
        unknownFieldsSchema.l(messageObject);
        messageObject.getClass();
        throw new ClassCastException();
    }

    @Override
    public final boolean h(y31 message, y31 other) {
        cf2 unknownFieldsSchema = this.schema;
        unknownFieldsSchema.getClass();
        u14 messageUnknown = message.unknownFields;
        unknownFieldsSchema.getClass();
        // Two messages compare equal exactly when their unknown fields are equal, and no other
        // field is checked.
        if (!messageUnknown.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final y31 i() {
        y31 defaultInstance = this.defaultInstance;
        if (defaultInstance != null) {
            return defaultInstance.h();
        }
        else {
            return ((w31)defaultInstance.b(5)).b();
        }
    }

}
