package com.jirbo.adcolony;

/** Stand-in for AdColony's rewarded (V4VC) ad of a zone (obfuscated name kept). */
public class av extends ab
{
	public av(String zoneId)
	{
		super(zoneId);
	}

	/** Sets this ad's listener. */
	public av a(ad listener)
	{
		this.listener = listener;
		return this;
	}

	/** Shows the ad. */
	public void h()
	{
		play(true);
	}
}
