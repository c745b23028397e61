/*
 * Projects latitude and longitude in degrees to transverse Mercator metres, using the constants
 * below. LLToTM evaluates the standard series around the central meridian, and meridian supplies
 * the arc length from the equator that sets the northing.
 */
package kr.e777.daeriya.jang1335.util;

//위경도 -> 중부원점 TM (GRS80, 원점 38N 127E, 가산 200000 / 500000)
public class TMConvert {

    private static final double A = 6378137.0;
    private static final double F = 1 / 298.257222101;
    /**
     * E2 is the first eccentricity squared, derived from the flattening, and EP2 is the second
     * eccentricity squared.
     */
    private static final double E2 = 2 * F - F * F;
    private static final double EP2 = E2 / (1 - E2);
    private static final double LAT0 = Math.toRadians(38.0);
    private static final double LON0 = Math.toRadians(127.0);
    private static final double FALSE_EASTING = 200000.0;
    private static final double FALSE_NORTHING = 500000.0;

    /**
     * Returns {easting, northing}. At the origin (38, 127), a is 0 and the two meridian terms
     * cancel, giving exactly {200000, 500000}; points east of 127 get a larger easting.
     */
    public double[] LLToTM(double lat, double lon) {
        double phi = Math.toRadians(lat);
        double n = A / Math.sqrt(1 - E2 * Math.sin(phi) * Math.sin(phi));
        double t = Math.tan(phi) * Math.tan(phi);
        double c = EP2 * Math.cos(phi) * Math.cos(phi);
        double a = (Math.toRadians(lon) - LON0) * Math.cos(phi);

        double x = FALSE_EASTING + n * (a + (1 - t + c) * Math.pow(a, 3) / 6
                + (5 - 18 * t + t * t + 72 * c - 58 * EP2) * Math.pow(a, 5) / 120);
        double y = FALSE_NORTHING + meridian(phi) - meridian(LAT0) + n * Math.tan(phi) * (a * a / 2
                + (5 - t + 9 * c + 4 * c * c) * Math.pow(a, 4) / 24
                + (61 - 58 * t + t * t + 600 * c - 330 * EP2) * Math.pow(a, 6) / 720);
        return new double[]{x, y};
    }

    private double meridian(double phi) {
        double e4 = E2 * E2, e6 = e4 * E2;
        return A * ((1 - E2 / 4 - 3 * e4 / 64 - 5 * e6 / 256) * phi
                - (3 * E2 / 8 + 3 * e4 / 32 + 45 * e6 / 1024) * Math.sin(2 * phi)
                + (15 * e4 / 256 + 45 * e6 / 1024) * Math.sin(4 * phi)
                - (35 * e6 / 3072) * Math.sin(6 * phi));
    }
}
