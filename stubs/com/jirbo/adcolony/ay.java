package com.jirbo.adcolony;

/** Stand-in for AdColony's V4VC reward listener (obfuscated name kept). */
public interface ay
{
	void onAdColonyV4VCReward(az reward);
}
