/*
 * Base for data sources that gives each subclass a logger named after its runtime class.
 */
package wego.core.datasources;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Datasource {

    /**
     * Class's logger
     */

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

}
