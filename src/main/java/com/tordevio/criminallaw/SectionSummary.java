/*
 * Adds nothing to ChapterInfo, so it can stand wherever a ChapterInfo is expected.
 */
package com.tordevio.criminallaw;

public final class SectionSummary extends ChapterInfo{

}
