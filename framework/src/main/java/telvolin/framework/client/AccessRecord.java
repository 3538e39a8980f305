/*
 * Holds whether access was allowed together with a long time value, as one immutable pair.
 */
package telvolin.framework.client;

public record AccessRecord(boolean accessAllowed, long time) {}
