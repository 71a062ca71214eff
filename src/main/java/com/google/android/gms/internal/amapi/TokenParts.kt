package com.google.android.gms.internal.amapi

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.InvalidProtocolBufferException

/** A malformed protocol buffer: the served protobuf-lite [InvalidProtocolBufferException]. */
typealias ProtoDecodeException = InvalidProtocolBufferException

/** Options of [TokenParser]; none are defined yet. */
class TokenParserOptions

/** A migration token: a signed payload (field 1 the payload, field 2 its signature). */
class MigrationToken private constructor(private val payload: ByteString) {
  fun getPayload(): ByteString = payload

  companion object {
    @JvmStatic
    fun parseFrom(bytes: ByteArray): MigrationToken {
      val input = CodedInputStream.newInstance(bytes)
      var payload = ByteString.EMPTY
      while (true) {
        when (val tag = input.readTag()) {
          0 -> return MigrationToken(payload)
          10 -> payload = input.readBytes()
          else -> input.skipField(tag)
        }
      }
    }
  }
}

/**
 * The payload of a migration token: zzh() the token's name (field 1), zzg() the Managed Google
 * Play account expected on the device (field 2).
 */
class ParsedToken private constructor(private val name: String, private val accountName: String) {
  fun zzh(): String = name

  fun zzg(): String = accountName

  companion object {
    @JvmStatic
    fun fromPayload(payload: ByteString): ParsedToken {
      val input = payload.newCodedInput()
      var name = ""
      var accountName = ""
      while (true) {
        when (val tag = input.readTag()) {
          0 -> return ParsedToken(name, accountName)
          10 -> name = input.readStringRequireUtf8()
          18 -> accountName = input.readStringRequireUtf8()
          else -> input.skipField(tag)
        }
      }
    }
  }
}
