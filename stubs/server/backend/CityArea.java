/*
 * Part of the backend stand-in (see Backend): the hospital finder's city list
 * (hos/getCityList.html, no parameters). The cities with hospitals come from the seed
 * section "cities" (province -> city names); the answer holds one group a province.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CityArea implements Backend.Area {

    @Override
    @SuppressWarnings("unchecked")
    public void register(final Backend b) {
        b.on("/hos/getCityList.html", req -> {
            List<Object> groups = new ArrayList<Object>();
            for (Map.Entry<String, Object> province : ((Map<String, Object>) b.seed("cities")).entrySet()) {
                groups.add(Backend.map("province", province.getKey(), "city_list", province.getValue()));
            }
            return Backend.ok(groups);
        });
    }
}
