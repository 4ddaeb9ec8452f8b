package com.jirbo.adcolony;

/** Stand-in for AdColony's ad listener (obfuscated name kept). */
public interface ad
{
	void onAdColonyAdStarted(ab ad);

	void onAdColonyAdAttemptFinished(ab ad);
}
