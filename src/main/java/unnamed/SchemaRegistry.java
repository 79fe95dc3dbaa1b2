/*
 * A process-wide cache, reached through the static instance, that maps a message class to its
 * MessageSchema and builds each schema the first time it is asked for. getSchema checks the class
 * hierarchy, asks the factory held by messageInfoFactory for the class's MessageLayout, and then
 * takes one of three paths. A set flag bit 2 builds an i from the layout's default instance;
 * otherwise h.w assembles the schema from readers, an unknown-field schema and helpers, using the
 * set whose names end in lite for subtypes of f and the set whose names end in full for all other
 * classes. The result is cached with putIfAbsent, so the map is the only shared state and needs no
 * other locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
   public static final SchemaRegistry instance = new SchemaRegistry();
   public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
   /**
    * Its delegate is cast to CompositeMessageInfoFactory in getSchema, so it must hold one.
    */
   public final DelegateAdapter messageInfoFactory = new DelegateAdapter(1);

   public final MessageSchema getSchema(Class messageType) {
      ProtoChecks.checkNotNull(messageType, "messageType");
      ConcurrentHashMap schemaCache = this.schemaCache;
      // Fast path: a cached schema is returned without any checks.
      MessageSchema cached = (MessageSchema)schemaCache.get(messageType);
      if(cached == null) {
         DelegateAdapter messageInfoFactory = this.messageInfoFactory;
         // Classes that are not subtypes of f must be subtypes of j.a; when j.a is null this check
         // is skipped.
         if(!androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(messageType)) {
            Class generatedMessageClass = androidx.datastore.preferences.protobuf.j.a;
            if(generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
               throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
         }

         MessageLayout messageInfo = ((CompositeMessageInfoFactory)messageInfoFactory.delegate).messageInfoFor(messageType);
         MessageSchema schema;
         // Only bit value 2 is tested: flags 3 gives 3 & 2 = 2 and takes this path, while flags 1
         // gives 0 and falls through.
         if((messageInfo.flags & 2) == 2) {
            boolean isLite = androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(messageType);
            androidx.datastore.preferences.protobuf.f defaultInstance = messageInfo.defaultInstance;
            if(isLite) {
               androidx.datastore.preferences.protobuf.m unknownFieldSchema = androidx.datastore.preferences.protobuf.j.c;
               ExtensionHandler extensionHandler = SchemaSupportHolder.lite;
               schema = new androidx.datastore.preferences.protobuf.i(unknownFieldSchema, extensionHandler, defaultInstance);
            } else {
               androidx.datastore.preferences.protobuf.k unknownFieldSchema = androidx.datastore.preferences.protobuf.j.b;
               ExtensionHandler extensionHandler = SchemaSupportHolder.full;
               // The path using the handlers whose names end in full throws if that handler was
               // never set; the paths using lite handlers make no such check.
               if(extensionHandler == null) {
                  throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
               }
               schema = new androidx.datastore.preferences.protobuf.i(unknownFieldSchema, extensionHandler, defaultInstance);
            }
         } else if(androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(messageType)) {
            ScalarReader scalarReader = ScalarReaders.lite;
            ValueReader valueReader = ValueReaders.lite;
            androidx.datastore.preferences.protobuf.m unknownFieldSchema = androidx.datastore.preferences.protobuf.j.c;
            // When the syntax ordinal is 1, no extension handler is passed.
            ExtensionHandler extensionHandler = messageInfo.getSyntax().ordinal() != 1 ? SchemaSupportHolder.lite : null;
            EntryHelper entryHelper = EntryHelpers.lite;
            schema = androidx.datastore.preferences.protobuf.h.w(messageInfo, scalarReader, valueReader, unknownFieldSchema, extensionHandler, entryHelper);
         } else {
            ExtensionHandler extensionHandler = null;
            ScalarReader scalarReader = ScalarReaders.full;
            ValueReader valueReader = ValueReaders.full;
            androidx.datastore.preferences.protobuf.k unknownFieldSchema = androidx.datastore.preferences.protobuf.j.b;
            // A missing full handler is an error only when the syntax ordinal requires one.
            if(messageInfo.getSyntax().ordinal() != 1) {
               extensionHandler = SchemaSupportHolder.full;
               if(extensionHandler == null) {
                  throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
               }
            }
            EntryHelper entryHelper = EntryHelpers.full;
            schema = androidx.datastore.preferences.protobuf.h.w(messageInfo, scalarReader, valueReader, unknownFieldSchema, extensionHandler, entryHelper);
         }

         // Two threads can both build a schema for the same class; putIfAbsent keeps the first one
         // stored, and the losing thread returns that stored copy, so every caller sees one schema
         // per class.
         MessageSchema existing = (MessageSchema)schemaCache.putIfAbsent(messageType, schema);
         if(existing != null) {
            return existing;
         }
         return schema;
      }

      return cached;
   }
}
