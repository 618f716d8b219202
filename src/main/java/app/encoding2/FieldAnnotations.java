/*
 * The of method puts a single annotation into a new map keyed by its annotation class. The next
 * method receives such a map and returns a fresh AtProtobuf builder, so each field starts from its
 * own builder with no tag carried over.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

/**
 * The two steps that the shrunk encoders' field descriptors share (R8 outlined them out of each
 * encoder's static block): the property map of one field, and the builder of the next field.
 */
public final class FieldAnnotations {
    // {type: annotation}, the properties of one field descriptor.
    public static HashMap of(Class<? extends Annotation> type, Annotation annotation) {
        HashMap properties = new HashMap();
        properties.put(type, annotation);
        return properties;
    }

    // Closes the previous field (its map becomes unmodifiable) and starts the next field's tag.
    public static AtProtobuf next(HashMap properties) {
        Collections.unmodifiableMap(new HashMap(properties));
        return new AtProtobuf();
    }
}
