/*
 * Two boolean queries an implementation answers: isPrimary and isFallback.
 */
package app.core;

public interface FlagSource {

  boolean isPrimary();

  boolean isFallback();
}
