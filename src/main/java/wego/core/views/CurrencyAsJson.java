/*
 * Jackson mix-in that maps the Currency getters to snake-case JSON keys; CurrencyDatasource uses
 * it to read currency files.
 */
package wego.core.views;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public interface CurrencyAsJson extends AsJson {

    @JsonProperty("code")
    String getCode();

    @JsonProperty("name")
    String getName();

    @JsonProperty("names")
    Map<String, String> getNames();

    @JsonProperty("symbol")
    String getSymbol();

    @JsonProperty("exchange_rate")
    float getExchangeRate();

}
