/*
 * Tree decoder over a single JSON element, reachable only under the "primitive" tag that the
 * constructor pushes.
 */
package unnamed;

import kotlinx.serialization.json.b;

public final class JsonPrimitiveDecoder extends JsonTreeDecoderBase {
  public final b primitiveValue;

  public JsonPrimitiveDecoder(JsonEncoder json, b value) {
    super(json);
    this.primitiveValue = value;
    this.tagStack.add("primitive");
    return;
  }

  @Override
  public final b currentElement(String tag) {
    // The tag is compared by reference, so it matches the interned literal but not an equal string
    // built at runtime.
    if (tag != "primitive") {
      throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
    }
    return this.primitiveValue;
  }

  @Override
  public final b getValue() {
    return this.primitiveValue;
  }

  @Override
  public final int decodeElementIndex(SerialDescriptor descriptor) {
    // The single value is always read as element 0.
    return 0;
  }
}
