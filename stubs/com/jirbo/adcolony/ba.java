package com.jirbo.adcolony;

/** Stand-in for AdColony's interstitial video ad of a zone (obfuscated name kept). */
public class ba extends ab
{
	public ba(String zoneId)
	{
		super(zoneId);
	}

	/** Sets this ad's listener. */
	public ba a(ad listener)
	{
		this.listener = listener;
		return this;
	}

	/** Shows the ad. */
	public void f()
	{
		play(false);
	}
}
