package com.jirbo.adcolony;

/** Stand-in for AdColony's ad availability listener (obfuscated name kept). */
public interface ac
{
	void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}
