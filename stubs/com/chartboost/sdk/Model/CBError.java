package com.chartboost.sdk.Model;

/** Stand-in for Chartboost's errors. */
public class CBError
{
	/** Why an ad could not be loaded. */
	public enum CBImpressionError
	{
		SESSION_NOT_STARTED
	}
}
