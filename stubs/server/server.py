"""Stand-in for the app's own remote server and for TMDB's search API.

Used by the app's start command in place of the real services, which are not
available here. This is NOT the real server and NOT the real TMDB API: every
answer is computed at request time from the JSON files in data/ beside this
file (re-read on each request, so edits take effect without a restart).

Usage: python3 stubs/server/server.py [port]     (default 8765, binds 127.0.0.1)
"""
import json
import math
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

DATA = Path(__file__).resolve().parent / "data"

# Genre keys and the ids the app uses for them.
GENRES = {
    "action": 5, "adventure": 6, "animation": 7, "biography": 8, "comedy": 9,
    "crime": 10, "documentary": 11, "drama": 12, "family": 13, "fantasy": 14,
    "history": 15, "horror": 16, "musical": 17, "mystery": 18, "romance": 19,
    "sci-fi": 20, "sport": 21, "thriller": 22, "war": 23, "western": 24,
}
# Order of the genre arrays in /home.json.
HOME_GENRES = ["action", "adventure", "animation", "biography", "crime",
               "documentary", "family", "fantasy", "history", "musical",
               "mystery", "romance", "sport", "thriller", "war", "western",
               "sci-fi", "horror", "drama", "comedy"]
CONFIG_KEYS = ["ads_status", "judulpesan", "isipesan", "paketname",
               "positivebut", "updatedepan", "playstatus", "tokenbox",
               "splashads", "bannerdepan", "textupdatedepan", "logodepan",
               "banner_admob", "inter_admob", "banner_fb", "inter_fb"]
PAGE_SIZE = 20
BAD_KEY = {"status_code": 7, "success": False,
           "status_message": "Invalid API key: You must be granted a valid key."}


def load(name):
    with open(DATA / name, encoding="utf-8") as f:
        return json.load(f)


def genre_name(key):
    return "Sci-Fi" if key == "sci-fi" else key.capitalize()


def item(m, base):
    """One movie in the app's item shape: id is an int, all else strings."""
    first = m["genres"][0] if m.get("genres") else ""
    cat = str(GENRES.get(first, ""))
    mid = m["id"]
    return {
        "id": mid,
        "channel_title": m["title"],
        "channel_quality": m.get("quality", "HD"),
        "channel_thumbnail": f"{base}/images/movie{mid}.png",
        "channel_url": f"{base}/play/{mid}",
        "channel_subtitle": "",
        "channel_desc": m.get("desc", ""),
        "channel_trailer": f"{base}/trailer/{mid}",
        "year": str(m.get("year", "")),
        "imdbrating": str(m.get("rating", "")),
        "rated": m.get("rated", ""),
        "runtime": str(m.get("runtime", "")),
        "channel_urlembed": f"{base}/embed/{mid}",
        "director": m.get("director", ""),
        "stars": m.get("stars", ""),
        "writer": m.get("writer", ""),
        "country": m.get("country", ""),
        "category_name": genre_name(first) if first else "",
        "cat_id": cat,
        "cid": cat,
    }


def newest(movies):
    return sorted(movies, key=lambda m: m.get("added", ""), reverse=True)


def most_viewed(movies):
    return sorted(movies, key=lambda m: m.get("views", 0), reverse=True)


def png(width=60, height=90, rgb=(70, 90, 140)):
    """A solid-colour RGB PNG built in memory."""
    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body))
    row = b"\x00" + bytes(rgb) * width
    ihdr = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", ihdr)
            + chunk(b"IDAT", zlib.compress(row * height)) + chunk(b"IEND", b""))


def search(rows, field, query, page, shape):
    q = query.strip().lower()
    hits = [r for r in rows if q in r[field].lower()] if q else []
    n = len(hits)
    start = (page - 1) * PAGE_SIZE
    return {"page": page, "total_pages": math.ceil(n / PAGE_SIZE),
            "total_results": n,
            "results": [shape(r) for r in hits[start:start + PAGE_SIZE]]}


def movie_result(m):
    return {"id": m["id"], "title": m["title"], "poster_path": f"/movie{m['id']}.png",
            "overview": m.get("desc", ""), "release_date": m.get("release_date", f"{m.get('year', '')}-01-01"),
            "vote_average": float(m.get("rating", 0))}


def tv_result(t):
    return {"id": t["id"], "name": t["name"], "poster_path": f"/tv{t['id']}.png",
            "overview": t.get("desc", ""), "first_air_date": t.get("first_air_date", ""),
            "vote_average": float(t.get("rating", 0))}


class Handler(BaseHTTPRequestHandler):
    def send_json(self, obj, status=200):
        body = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        path, qs = url.path, parse_qs(url.query)
        arg = lambda k, d="": qs.get(k, [d])[0]
        base = "http://" + self.headers.get("Host", "%s:%d" % self.server.server_address[:2])

        if path.endswith(".png"):
            body = png()
            self.send_response(200)
            self.send_header("Content-Type", "image/png")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)
        elif path == "/config.json":
            s = load("settings.json")
            cfg = {k: str(s.get(k, "")) for k in CONFIG_KEYS}
            cfg["logodepan"] = f"{base}/images/{s.get('logodepan', 'logo.png')}"
            self.send_json(cfg)
        elif path == "/home.json":
            movies = load("movies.json")
            home = {
                "popular_channels": [item(m, base) for m in movies if m.get("featured")],
                "new_channels": [item(m, base) for m in newest(movies)],
                "mostwatch_channels": [item(m, base) for m in most_viewed(movies)],
            }
            for g in HOME_GENRES:
                home[g] = [item(m, base) for m in movies if g in m.get("genres", [])]
            self.send_json({"GTEMPAT": home})
        elif path == "/latest.json":
            self.send_json({"GTEMPAT": [item(m, base) for m in newest(load("movies.json"))]})
        elif path == "/mostwatch.json":
            self.send_json({"GTEMPAT": [item(m, base) for m in most_viewed(load("movies.json"))]})
        elif path == "/genre.json":
            key = next((k for k, v in GENRES.items() if str(v) == arg("id").strip()), None)
            movies = load("movies.json")
            self.send_json({"GTEMPAT": [item(m, base) for m in movies
                                        if key and key in m.get("genres", [])]})
        elif path in ("/3/search/movie", "/3/search/tv"):
            if not arg("api_key").strip():
                return self.send_json(BAD_KEY, 401)
            try:
                page = max(1, int(arg("page", "1")))
            except ValueError:
                page = 1
            if path.endswith("movie"):
                self.send_json(search(load("movies.json"), "title", arg("query"), page, movie_result))
            else:
                self.send_json(search(load("tv.json"), "name", arg("query"), page, tv_result))
        else:
            self.send_json({"error": "not found", "path": path}, 404)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"stub server on http://127.0.0.1:{port}", file=sys.stderr, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
