/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.brarora.fbinivtefriends;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
