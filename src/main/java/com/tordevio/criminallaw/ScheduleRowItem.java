/*
 * A subclass that adds nothing; it carries the ScheduleRow fields under a separate type for the
 * ScheduleHindi update path.
 */
package com.tordevio.criminallaw;

public final class ScheduleRowItem
  extends ScheduleRow
{}
