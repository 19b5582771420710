/*
 * Keeps one shared registry of currencies loaded from a JSON array, indexed by code for name and
 * exchange-rate lookups and for converting prices to and from USD. setCurrencies fills the list
 * and both concurrent maps; until it runs, every code except USD is unsupported. A rate is units
 * of the currency per one USD, since conversion to USD divides by it and conversion from USD
 * multiplies.
 */
package wego.core.datasources;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import wego.core.models.Currency;
import wego.core.views.CurrencyAsJson;

public class CurrencyDatasource extends Datasource {

    public static final String USD = "USD";

    /**
     * Binds Currency through the CurrencyAsJson mix-in, so JSON keys such as exchange_rate map to
     * the getters declared there.
     */
    private static final ObjectMapper CURRENCY_MAPPER = new ObjectMapper() {
        {
            addMixInAnnotations(Currency.class, CurrencyAsJson.class);
        }
    };

    private static CurrencyDatasource instance = new CurrencyDatasource();

    public static CurrencyDatasource get() {
        return instance;
    }

    public CurrencyDatasource setCurrencies(File file) throws Exception {
        if (!file.exists()) {
            // A path that is not a file on disk is treated as a jar URL: backslashes become
            // slashes and the jar: prefix is added, so the path must already hold an archive URL
            // and entry in jar-URL form.
            String path = file.getPath().replaceAll("\\\\", "/");
            URL url = new URL("jar:" + path);
            InputStream stream = url.openStream();
            currencies = CURRENCY_MAPPER.readValue(stream, TypeFactory.defaultInstance().constructCollectionType(ArrayList.class, Currency.class));
            stream.close();
        }
        else {
            currencies = CURRENCY_MAPPER.readValue(file, TypeFactory.defaultInstance().constructCollectionType(ArrayList.class, Currency.class));
        }
        logger.info("Adding currencies from [file={},currencies_count={}]", file.getAbsolutePath(), currencies.size());
        // Map entries are added, not cleared: a second call overwrites repeated codes and keeps
        // older codes missing from the new file, while the list itself is replaced. Within one
        // file, a duplicate code leaves the last entry in the maps.
        for (Currency currency : currencies) {
            // A currency with a null code makes the concurrent map throw, which aborts the load
            // partway.
            currencyCodes.put(currency.getCode(), currency);
            exchangeRates.put(currency.getCode(), currency.getExchangeRate());
        }
        logger.info("Added currencies");
        return this;
    }

    private List<Currency> currencies = Lists.newArrayList();

    public List<Currency> getCurrencies() {
        return currencies;
    }

    private final Map<String, Currency> currencyCodes = Maps.newConcurrentMap();

    public Map<String, Currency> getCurrencyCodes() {
        return currencyCodes;
    }

    public boolean isCurrencyCodeSupported(String currencyCode) {
        if (currencyCode != null && getCurrencyCodes().containsKey(currencyCode)) {
            return true;
        }
        return false;
    }

    private final Map<String, Float> exchangeRates = Maps.newConcurrentMap();

    public Map<String, Float> getExchangeRates() {
        return exchangeRates;
    }

    public String getCurrencyName(String currencyCode) {
        String currencyName = null;
        Currency currency = currencyCode == null ? null : getCurrencyCodes().get(currencyCode);
        if (currency != null) {
            currencyName = currency.getName();
        }
        return currencyName;
    }

    public float convertToUsd(float price, String currencyCode) {
        // USD is returned unchanged even when it is not in the loaded data, while a null code
        // fails the support check and throws.
        if (StringUtils.equals(USD, currencyCode)) {
            return price;
        }
        if (!isCurrencyCodeSupported(currencyCode)) {
            throw new IllegalArgumentException("Unsupported currency code: " + currencyCode);
        }
        // Example: with a rate of 1.35 for SGD, 135 SGD becomes 135 / 1.35 = 100 USD.
        return price / getExchangeRates().get(currencyCode);
    }

    public float convertFromUsd(float priceUsd, String currencyCode) {
        if (StringUtils.equals(USD, currencyCode)) {
            return priceUsd;
        }
        if (!isCurrencyCodeSupported(currencyCode)) {
            throw new IllegalArgumentException("Unsupported currency code: " + currencyCode);
        }
        // The inverse of convertToUsd, so 100 USD at a rate of 1.35 gives 135.
        return priceUsd * exchangeRates.get(currencyCode);
    }

}
