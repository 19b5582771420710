// One short example of a caller's use of wego core: settings, an engine, and currencies from a JSON file.

import java.io.File;

import wego.core.CoreEngine;
import wego.core.SystemEngine;
import wego.core.datasources.CurrencyDatasource;
import wego.core.models.Currency;

public class Example {

    public static void main(String[] args) throws Exception {
        System.out.println("environment: " + SystemEngine.getEnvironment());
        System.out.println("host name: " + SystemEngine.getHostName());

        // The engine takes the settings the system engine loaded, so its name follows the current
        // environment.
        CoreEngine engine = new CoreEngine().setConfig(SystemEngine.getConfig());
        System.out.println("engine name: " + engine.getName());
        System.out.println("engine: " + engine);

        // Without an argument, the default path is resolved against the working directory.
        File file = new File(args.length > 0 ? args[0] : "example/currencies.json");
        CurrencyDatasource currencies = CurrencyDatasource.get().setCurrencies(file);
        for (Currency currency : currencies.getCurrencies()) {
            System.out.println(currency.getCode() + ": " + currencies.getCurrencyName(currency.getCode()));
        }
        // USD is the pivot: 100 SGD goes to USD first, and that result goes on to EUR.
        float usd = currencies.convertToUsd(100f, "SGD");
        System.out.printf("100 SGD = %.2f USD = %.2f EUR%n", usd, currencies.convertFromUsd(usd, "EUR"));
    }

}
