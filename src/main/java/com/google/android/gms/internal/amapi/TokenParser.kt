/*
 * Decodes a URL-safe base64 migration token, parses it as a MigrationToken proto and builds a
 * ParsedToken from its payload, turning decoding, parsing and security failures into
 * InvalidTokenException.
 */
package com.google.android.gms.internal.amapi

import com.google.common.io.BaseEncoding
import java.security.GeneralSecurityException

/** Token parser to convert base64 token into [ParsedToken] excluding signature verification. */
object TokenParser {

  @Throws(InvalidTokenException::class)
  fun parseMigrationToken(
      migrationTokenValue: String,
      options: TokenParserOptions?
  ): ParsedToken {
    // Only these three exception types are wrapped; any other exception raised inside the try
    // propagates unchanged.
    return try {
      val migrationToken: MigrationToken =
          MigrationToken.parseFrom(BaseEncoding.base64Url().decode(migrationTokenValue))
      ParsedToken.fromPayload(migrationToken.getPayload())
    } catch (e: IllegalArgumentException) {
      throw InvalidTokenException("Error while parsing base64", e)
    } catch (e: ProtoDecodeException) {
      throw InvalidTokenException("Error while decoding proto", e)
    } catch (e: GeneralSecurityException) {
      throw InvalidTokenException("Signature mismatch", e)
    }
  }
}
