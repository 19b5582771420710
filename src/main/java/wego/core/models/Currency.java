/*
 * Currency record read through getters only, with no setters; the tests load these values from
 * JSON.
 */
package wego.core.models;

import java.util.Map;

public class Currency {

    private String code;

    public String getCode() {
        return code;
    }

    private String name;

    public String getName() {
        return name;
    }

    /**
     * Names keyed by language code, as "en" in the test data.
     */
    private Map<String, String> names;

    public Map<String, String> getNames() {
        return names;
    }

    private String symbol;

    public String getSymbol() {
        return symbol;
    }

    /**
     * Units per USD: with 1.25 for SGD, 125 SGD converts to 100 USD.
     */
    private float exchangeRate;

    public float getExchangeRate() {
        return exchangeRate;
    }

}
