/*
 * Abstract payload that wraps a list. of() puts the list inside an EncodedPayloadImpl, and
 * jsonEncoder() builds a Firebase JSON encoder that is configured by PayloadEncodingConfig and
 * leaves null values out of the output.
 */
package app.core;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.List;

public abstract class EncodedPayload {

  public static EncodedPayload of(List itemList) {
    return new EncodedPayloadImpl(itemList);
  }

  public static DataEncoder jsonEncoder() {
    return new JsonDataEncoderBuilder()
        .configureWith(PayloadEncodingConfig.CONFIG)
        .ignoreNullValues(true)
        .build();
  }

  abstract public List items();

}
