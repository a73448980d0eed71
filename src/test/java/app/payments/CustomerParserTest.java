/*
 * Feeds customer JSON to the parser and checks which fields come through: the id, the shipping
 * name and address, the kept sources and the paging flags. A JSON object of any other type parses
 * to null, and a sources value that is not a list gives an empty source list.
 */
package app.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.stripe.android.model.Customer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerParserTest {
    private final CustomerParser parser = new CustomerParser();

    @Test
    public void customerKeepsShippingAndNonApplePaySources() throws Exception {
        Customer customer = (Customer) parser.parse(new JSONObject("{\"object\":\"customer\",\"id\":\"cus_1\","
                + "\"shipping\":{\"name\":\"Ann\",\"address\":{\"city\":\"Oslo\",\"postal_code\":\"0150\"}},"
                + "\"sources\":{\"object\":\"list\",\"has_more\":true,\"url\":\"/v1/customers/cus_1/sources\",\"data\":["
                + "{\"object\":\"card\",\"id\":\"card_1\"},"
                + "{\"object\":\"card\",\"id\":\"card_2\",\"tokenization_method\":\"apple_pay\"},"
                + "{\"object\":\"bank_account\",\"id\":\"ba_1\"}]}}"));
        assertEquals("cus_1", customer.getId());
        assertEquals("Ann", customer.getShippingInformation().getName());
        assertEquals("0150", customer.getShippingInformation().getAddress().getPostalCode());
        // Of the three sources only card_1 is kept: both the card tokenized through Apple Pay and
        // the bank_account entry are dropped.
        assertEquals(1, customer.getSources().size());
        assertEquals("card_1", customer.getSources().get(0).getId());
        // has_more comes through as true, while total_count and livemode are absent from the JSON
        // and read as null and false.
        assertEquals(true, customer.getHasMore());
        assertNull(customer.getTotalCount());
        assertFalse(customer.getLiveMode());
    }

    @Test
    public void otherObjectsAndMissingSourceListsGiveNullOrEmpty() throws Exception {
        assertNull(parser.parse(new JSONObject("{\"object\":\"card\",\"id\":\"card_1\"}")));
        // The sources object here is a card, not a list, yet the customer still gets an empty
        // source list rather than null.
        Customer customer = (Customer) parser.parse(new JSONObject("{\"object\":\"customer\",\"sources\":{\"object\":\"card\"}}"));
        assertEquals(0, customer.getSources().size());
        // With no url and no shipping in the JSON, both getters return null.
        assertNull(customer.getUrl());
        assertNull(customer.getShippingInformation());
    }
}
