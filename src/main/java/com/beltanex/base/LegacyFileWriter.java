/*
 * Empty final subclass exposing nothing beyond the inherited static Base64 writer.
 */
package com.beltanex.base;

final class LegacyFileWriter extends Base64FileWriter {
}
