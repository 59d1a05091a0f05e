/*
 * Lists user actions as enum constants, and each constant's getAction returns a fixed lower-case
 * string. The method is abstract, so the compiler makes every constant supply its own string.
 */
package com.pelnotro.label.logic.services.analitycs.attributes;

public enum AwsAnalyticsAction
{
    VIEW
        {
            @Override
            public String getAction()
            {
                return "view";
            }
        },
    OPEN
        {
            @Override
            public String getAction()
            {
                return "open";
            }
        },
    SHARE
        {
            @Override
            public String getAction()
            {
                return "share";
            }
        },
    SUPPORT
        {
            @Override
            public String getAction()
            {
                return "support";
            }
        },
    RATE
        {
            @Override
            public String getAction()
            {
                // RATE returns "rateApp", the only action string that is not just its constant
                // name in lower case.
                return "rateApp";
            }
        },
    GAME
        {
            @Override
            public String getAction()
            {
                return "game";
            }
        };


    public abstract String getAction();

}
