/*
 * Declares an empty final class with no members or behaviour.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search;

public final class LoadboardSearchEmpty {}
